// Stand-in for androidx.appcompat.view.menu.CascadingMenuPopup (the names are swapped in the files).
package app.util;

import android.content.Context;
import android.view.View;

public class OverflowMenuPopup extends MenuPopup {

    public OverflowMenuPopup(Context context, View anchor, int popupStyleAttr, boolean overflowOnly) {
        this.anchor = anchor;
    }
}
