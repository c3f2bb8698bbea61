// Stand-in for androidx.appcompat.view.menu.MenuPresenter.Callback.
package app.util;

public interface MenuBuilder {
    /** onCloseMenu(MenuBuilder, boolean) */
    void onMenuClosed(MenuModel menu, boolean allMenusAreClosing);

    /** onOpenSubMenu(MenuBuilder) */
    boolean onMenuSelected(MenuModel subMenu);
}
