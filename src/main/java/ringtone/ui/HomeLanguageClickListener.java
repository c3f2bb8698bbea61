/*
 * Applies a language choice from a dialog on the home screen: kind 0 selects Hindi and any other
 * kind selects English. Both branches close the dialog, store the choice in the agree preferences,
 * set AppState.language, release the loaded ads, post a TaskRunnable to the main looper and then
 * call InterstitialManager.countCheck.
 */
package ringtone.ui;

import android.app.Dialog;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import my.name.ringtone.maker.callernameringtonemaker.NewHomepage;
import app.dispatch.TaskRunnable;
import config.AppState;

public final class HomeLanguageClickListener implements View.OnClickListener {
    public final int kind;
    public final NewHomepage activity;
    public final Dialog dialog;

    public HomeLanguageClickListener(NewHomepage newHomepage, Dialog dialog, int kind) {
        this.kind = kind;
        this.activity = newHomepage;
        this.dialog = dialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        Dialog dialog = this.dialog;
        NewHomepage newHomepage = this.activity;
        switch (this.kind) {
            case 0:
                dialog.cancel();
                // commit writes the language index synchronously, 1 for Hindi and 0 for English,
                // so it is already stored when the posted task runs.
                newHomepage.getSharedPreferences("agree", 0).edit().putInt("language", 1).commit();
                AppState.language = "hi";
                newHomepage.releaseAds();
                new Handler(Looper.getMainLooper()).postDelayed(new TaskRunnable(14, newHomepage), 0L);
                InterstitialManager.countCheck();
                return;
            default:
                dialog.cancel();
                newHomepage.getSharedPreferences("agree", 0).edit().putInt("language", 0).commit();
                AppState.language = "en";
                newHomepage.releaseAds();
                new Handler(Looper.getMainLooper()).postDelayed(new TaskRunnable(14, newHomepage), 0L);
                InterstitialManager.countCheck();
                return;
        }
    }
}
