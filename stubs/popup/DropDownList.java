// Stand-in for androidx.appcompat.widget.DropDownListView.
package popup;

import android.content.Context;
import android.widget.ListView;

public class DropDownList extends ListView {
    private boolean listSelectionHidden;

    public DropDownList(Context context) {
        super(context);
    }

    /** setListSelectionHidden(boolean) */
    public void setListSelectionHidden(boolean hidden) {
        // The flag is only stored and never read, unlike the library, which uses it in
        // isInTouchMode.
        listSelectionHidden = hidden;
    }
}
