/*
 * Cancels the dialog whose button was pressed; every kind, including values outside 0 to 5, does
 * the same thing.
 */
package ringtone.ui;

import android.content.DialogInterface;


public final class DismissClickListener implements DialogInterface.OnClickListener {

    /**
     * Only tells call sites apart; it has no effect on what onClick does.
     */
    public final int kind;

    public DismissClickListener(int kind) {

        this.kind = kind;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        switch (kind) {
            case 0 -> {
                dialog.cancel();
            }
            case 1 -> {
                dialog.cancel();
            }
            case 2 -> {
                dialog.cancel();
            }
            case 3 -> {
                dialog.cancel();
            }
            case 4 -> {
                dialog.cancel();
            }
            case 5 -> {
                dialog.cancel();
            }
            default -> dialog.cancel();
        }
    }
}
