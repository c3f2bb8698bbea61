package ringtone.ui;

import android.content.DialogInterface;

import my.name.ringtone.maker.callernameringtonemaker.LastPage;
import my.name.ringtone.maker.callernameringtonemaker.MoreActivity;
import my.name.ringtone.maker.callernameringtonemaker.NewCreateRingtone;
import my.name.ringtone.maker.callernameringtonemaker.NewFragmentsHome;
import my.name.ringtone.maker.callernameringtonemaker.SavedRingtones;
import my.name.ringtone.maker.callernameringtonemaker.setringtonecon;

/**
 * Every kind just cancels the dialog. kind only mirrors which screen created it.
 */
public final class DismissClickListener implements DialogInterface.OnClickListener {

    public final int kind;

    public DismissClickListener(int kind) {

        this.kind = kind;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        switch (kind) {
            case 0 -> {
                int i = LastPage.DEFAULT_FLAG;
                dialog.cancel();
            }
            case 1 -> {
                int i2 = MoreActivity.DEFAULT_FLAG;
                dialog.cancel();
            }
            case 2 -> {
                int i3 = NewCreateRingtone.DEFAULT_FLAG;
                dialog.cancel();
            }
            case 3 -> {
                int i4 = NewFragmentsHome.DEFAULT_FLAG;
                dialog.cancel();
            }
            case 4 -> {
                int i5 = SavedRingtones.defaultValue;
                dialog.cancel();
            }
            case 5 -> {
                int i6 = setringtonecon.DEFAULT_FLAG;
                dialog.cancel();
            }
            // Kinds outside 0–5 behave the same.
            default -> dialog.cancel();
        }
    }
}
