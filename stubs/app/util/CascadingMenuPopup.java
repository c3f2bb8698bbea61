// Stand-in for androidx.appcompat.view.menu.StandardMenuPopup (the names are swapped in the files).
package app.util;

import android.content.Context;
import android.view.View;

public class CascadingMenuPopup extends MenuPopup {

    public CascadingMenuPopup(int popupStyleAttr, Context context, View anchor, MenuModel menu, boolean overflowOnly) {
        this.anchor = anchor;
        this.menu = menu;
    }
}
