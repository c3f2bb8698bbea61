// Stand-in for androidx.appcompat.view.menu.MenuBuilder.
package app.util;

import android.view.Menu;

public abstract class MenuModel implements Menu {

    /** getRootMenu(): a plain menu is its own root. */
    public MenuModel getRootMenu() {
        return this;
    }

    /** close(boolean closeAllMenus) */
    public void close(boolean allMenusAreClosing) {
        close();
    }
}
