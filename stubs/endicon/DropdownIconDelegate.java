// Stand-in for com.google.android.material.textfield.DropdownMenuEndIconDelegate.
package endicon;

import android.widget.AutoCompleteTextView;

/**
 * setEndIconChecked only records the flag here, and no icon state changes.
 */
public class DropdownIconDelegate {
    public AutoCompleteTextView autoCompleteTextView;
    public boolean wasPopupShowing;
    private boolean endIconChecked;

    public void setEndIconChecked(boolean checked) {
        endIconChecked = checked;
    }
}
