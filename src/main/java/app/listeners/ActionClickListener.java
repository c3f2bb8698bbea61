/*
 * Click handler that builds an intent for the ringtone editor and opens it from the
 * saved-ringtones activity, either directly or through InterstitialManager when it permits an ad.
 * After either path it calls the manager's count check.
 */
package app.listeners;

import android.content.Intent;
import android.view.View;

import my.name.ringtone.maker.callernameringtonemaker.NewCreateRingtone;
import my.name.ringtone.maker.callernameringtonemaker.SavedRingtones;
import ringtone.ui.InterstitialManager;

/**
 * "Create new ringtone" on the saved-ringtones screen (kind 4): opens the editor, through an
 * interstitial when placement "SvCrtNw" allows one.
 */
public final class ActionClickListener implements View.OnClickListener {
    public final int kind;
    public final SavedRingtones activity;

    public ActionClickListener(int kind, SavedRingtones activity) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent(activity, NewCreateRingtone.class);
        // The same placement key goes to both the check and the show call, so keep them matching.
        if (InterstitialManager.canShowAd(activity, "SvCrtNw")) {
            InterstitialManager.showAdThenOpen(activity, intent, "SvCrtNw");
        } else {
            activity.startActivity(intent);
        }
        // Runs on every click, whichever branch opened the editor.
        InterstitialManager.countCheck();
    }
}
