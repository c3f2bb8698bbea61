/*
 * Stores the language chosen on LanguageActivity under "agree", sets AppState.language to match,
 * then replaces the picker with NewHomepage. Both branches run the same steps and differ only in
 * the stored number and code.
 */
package ringtone.ui;

import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;

import my.name.ringtone.maker.callernameringtonemaker.LanguageActivity;
import my.name.ringtone.maker.callernameringtonemaker.NewHomepage;
import config.AppState;

/**
 * kind 0 picks Hindi (language 1, "hi"). Any other kind picks English (language 0, "en").
 */
public final class LanguagePickClickListener implements View.OnClickListener {

    public final LanguageActivity activity;
    public final int kind;

    public LanguagePickClickListener(LanguageActivity activity, int kind) {

        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Arrow cases don't fall through, so only one branch runs per click.
        switch (kind) {
            case 0 -> {
                // Same "agree" file and "language" key that HomeLanguageClickListener writes, with
                // 1 for Hindi and 0 for English.
                SharedPreferences.Editor editor = activity.getSharedPreferences("agree", 0).edit();
                editor.putInt("language", 1);
                // language_shown records that the choice was made.
                editor.putBoolean("language_shown", true);
                // AppState.language holds the new code at once; apply updates the in-memory
                // preferences immediately and writes to disk later.
                AppState.language = "hi";
                editor.apply();
                // finishAffinity clears the task stack, so Back can't return to the picker. Home
                // then opens with from_language.
                activity.finishAffinity();
                activity.startActivity(new Intent(activity, NewHomepage.class).putExtra("from_language", true));
                InterstitialManager.countCheck();
            }
            default -> {
                SharedPreferences.Editor editor = activity.getSharedPreferences("agree", 0).edit();
                editor.putInt("language", 0);
                editor.putBoolean("language_shown", true);
                AppState.language = "en";
                editor.apply();
                activity.finishAffinity();
                activity.startActivity(new Intent(activity, NewHomepage.class).putExtra("from_language", true));
                InterstitialManager.countCheck();
            }
        }
    }
}
