/*
 * Joins the RingtoneAdapter's prefix, speech text and suffix into one spoken sentence. It passes
 * that sentence, with the selected language and voice indexes and the bare speech text, to the
 * hosting NewCreateRingtone screen. The kind set at construction only chooses the action code
 * sent: 0 for kind 0 and 3 for any other kind. Each click also raises the action counter that
 * InterstitialManager.canShowAd checks.
 */
package ringtone.ui;

import android.view.View;

import my.name.ringtone.maker.callernameringtonemaker.NewCreateRingtone;

public final class ConfirmClickListener implements View.OnClickListener {

    public final RingtoneAdapter owner;
    public final int kind;

    public ConfirmClickListener(RingtoneAdapter owner, int ringtoneType) {

        this.kind = ringtoneType;
        this.owner = owner;
    }

    @Override
    public void onClick(View view) {
        // Both branches read the adapter's fields when the click happens, not at construction, so
        // edits made after the listener was attached are used.
        switch (kind) {
            case 0 -> {
                RingtoneAdapter options = this.owner;

                int languageIndex = options.languageIndex;
                int voiceIndex = options.voiceIndex;
                String prefix = options.prefix;
                String speech = options.speechText;

                String suffix = options.suffix;
                // Parts are joined with single spaces, e.g. prefix "A", text "B" and suffix "C"
                // give "A B C"; an empty prefix still leaves a leading space.
                String fullText = prefix + " " + speech + " " + suffix;

                String localizedText = options.speechText;

                ((NewCreateRingtone) options.host).handleSpeechAction(languageIndex, voiceIndex, 0, fullText, localizedText);
                // Counted after the hand-off, so this click can count toward a later interstitial.
                InterstitialManager.countCheck();
            }
            default -> {
                RingtoneAdapter options = this.owner;

                int languageIndex = options.languageIndex;
                int voiceIndex = options.voiceIndex;
                String prefix = options.prefix;
                String speech = options.speechText;

                String suffix = options.suffix;
                String fullText = prefix + " " + speech + " " + suffix;

                String localizedText = options.speechText;

                ((NewCreateRingtone) options.host).handleSpeechAction(languageIndex, voiceIndex, 3, fullText, localizedText);
                InterstitialManager.countCheck();
            }
        }
    }
}
