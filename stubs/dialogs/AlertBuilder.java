// Stand-in for androidx.appcompat.app.AlertDialog.Builder (also reached as alert.AlertBuilder and L.i_2):
// params = P; create() builds a framework AlertDialog from them.
package dialogs;

import android.app.AlertDialog;
import android.content.Context;

import compat.AlertParams;

public class AlertBuilder {
    public final AlertParams params = new AlertParams();
    private final Context context;

    public AlertBuilder(Context context) {
        this.context = context;
    }

    public AlertDialog create() {
        AlertDialog.Builder builder = new AlertDialog.Builder(context)
                .setTitle(params.title)
                .setMessage(params.message);
        if (params.positiveText != null) {
            builder.setPositiveButton(params.positiveText, params.positiveListener);
        }
        if (params.negativeText != null) {
            builder.setNegativeButton(params.negativeText, params.negativeListener);
        }
        return builder.create();
    }
}
