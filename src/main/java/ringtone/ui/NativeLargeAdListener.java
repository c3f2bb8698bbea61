/*
 * Receives load results for the large native ad on the home screen. A successful load logs the
 * lodNtvLrgScsHm event through AppState; a failure hides the nativeLarage view and falls back to
 * loading a banner through the activity.
 */
package ringtone.ui;

import android.util.Log;
import android.view.View;

import ads.NativeAdCallback;
import my.name.ringtone.maker.callernameringtonemaker.NewHomepage;
import my.name.ringtone.maker.callernameringtonemaker.R;
import config.AppState;

public final class NativeLargeAdListener implements NativeAdCallback {
    public final NewHomepage activity;

    public NativeLargeAdListener(NewHomepage newHomepage) {
        this.activity = newHomepage;
    }

    @Override // ads.NativeAdCallback
    public void onLoaded() {
        Log.w("NewHomepageLog", "native large loaded");
        AppState.logEvent(this.activity.getApplicationContext(), "lodNtvLrgScsHm");
    }

    @Override // ads.NativeAdCallback
    public void onFailed() {
        Log.w("NewHomepageLog", "native large failed");
        NewHomepage newHomepage = this.activity;
        newHomepage.findViewById(R.id.nativeLarage).setVisibility(View.GONE);
        newHomepage.loadBanner();
    }
}
