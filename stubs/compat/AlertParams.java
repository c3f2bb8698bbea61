// Stand-in for androidx.appcompat.app.AlertController.AlertParams (also reached as base.AlertParams and e.d_2):
// mTitle, mMessage and the two buttons.
package compat;

import android.content.DialogInterface;

public class AlertParams {
    public CharSequence title;
    public CharSequence message;
    public CharSequence positiveText;
    public DialogInterface.OnClickListener positiveListener;
    public CharSequence negativeText;
    public DialogInterface.OnClickListener negativeListener;
}
