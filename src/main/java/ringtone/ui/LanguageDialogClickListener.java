/*
 * Handles the buttons of FindRingtone's language and name dialog. Modes 0 and 1 load Hindi or
 * English lines directly. Any other mode reads the typed name and reloads lines for the language
 * already selected. Each path then cancels the dialog and calls InterstitialManager.countCheck.
 */
package ringtone.ui;

import android.app.Dialog;
import android.view.View;
import android.widget.EditText;

import my.name.ringtone.maker.callernameringtonemaker.FindRingtone;

public final class LanguageDialogClickListener implements View.OnClickListener {
    public final int mode;
    public final Dialog dialog;
    public final FindRingtone activity;

    public LanguageDialogClickListener(FindRingtone activity, Dialog dialog, int mode) {
        this.mode = mode;
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        int i = 0;
        String language = "";
        Dialog dialog = null;
        FindRingtone activity;
        switch (mode) {
            case 0:
                activity = this.activity;
                dialog = this.dialog;
                // Index 1 pairs with "hindi" and index 0 with "english", the same mapping the
                // default branch uses.
                activity.loadLanguage(1, "hindi");
                dialog.cancel();
                InterstitialManager.countCheck();
                break;
            case 1:
                activity = this.activity;
                dialog = this.dialog;
                activity.loadLanguage(0, "english");
                dialog.cancel();
                InterstitialManager.countCheck();
                break;
            default:
                activity = this.activity;
                // Maps the current index to its language key; any index other than 0 or 1 leaves
                // the key empty.
                i = activity.languageIndex;
                if (i == 0) {
                    language = "english";
                } else if (i == 1) {
                    language = "hindi";
                }
                // enteredName is set before loadLanguage runs; PhraseLinesTask puts it in every
                // line it builds.
                activity.enteredName = ((EditText) this.dialog.findViewById(2131362105)).getText().toString();
                this.activity.loadLanguage(this.activity.languageIndex, language);
                this.dialog.cancel();
                InterstitialManager.countCheck();
                break;
        }
    }
}
