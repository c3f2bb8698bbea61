// Stand-in for androidx.appcompat.view.menu.MenuBuilder.Callback.
package app.util;

import android.view.MenuItem;

public interface MenuCallback {
    /** onMenuItemSelected(MenuBuilder, MenuItem) */
    boolean onMenuItemSelected(MenuModel menu, MenuItem item);

    /** onMenuModeChange(MenuBuilder) */
    void onMenuModeChange(MenuModel menu);
}
