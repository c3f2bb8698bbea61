/*
 * Caches a row's label and button so recycled rows skip findViewById.
 */
package ringtone.ui;

import android.widget.Button;
import android.widget.TextView;

public final class ContactRowHolder {

    public Button actionButton;
    public TextView label;

    public ContactRowHolder() {
    }
}
