/*
 * Handles the copy and share buttons of FancyTextOption for one fixed text. Mode 0 copies, calls
 * countCheck only when the copy succeeds, and may then show an interstitial. Mode 1 shares
 * directly, any other mode shares through the general path, and both call countCheck after
 * sharing.
 */
package ringtone.ui;

import android.view.View;

import my.name.ringtone.maker.callernameringtonemaker.FancyTextOption;

public final class FancyOptionClickListener implements View.OnClickListener {
    public final int mode;
    public final FancyTextOption option;
    public final String text;

    public FancyOptionClickListener(FancyTextOption option, String text, int mode) {
        this.mode = mode;
        this.option = option;
        this.text = text;
    }

    @Override
    public final void onClick(View v) {
        String str;
        FancyTextOption option;
        switch (this.mode) {
            case 0:
                str = this.text;
                option = this.option;
                // Only a successful copy changes the button's label and icon and calls countCheck;
                // a failed copy leaves the button as it was.
                if (FancyTextOption.copyText(option, str)) {
                    option.copyButton.setText(option.getString(2131951705));
                    option.copyButton.setCompoundDrawablesRelativeWithIntrinsicBounds(2131230858,
                            0,
                            0, 0);
                    InterstitialManager.countCheck();
                }
                // The ad check runs even when the copy failed, under the "FncCopy" tag, and no
                // intent is passed to showAdThenOpen.
                if (InterstitialManager.canShowAd(option, "FncCopy")) {
                    InterstitialManager.showAdThenOpen(option, null, "FncCopy");
                }
                break;
            case 1:
                FancyTextOption.shareDirect(this.option, this.text);
                InterstitialManager.countCheck();
                break;
            default:
                FancyTextOption.shareText(this.option, this.text);
                InterstitialManager.countCheck();
                break;
        }
    }
}
