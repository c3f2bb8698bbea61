// Stand-in for androidx.appcompat.view.menu.SubMenuBuilder.
package app.util;

public abstract class SubMenuBuilder extends MenuModel {
    /** mParentMenu */
    public MenuModel parentMenu;

    @Override
    public MenuModel getRootMenu() {
        return parentMenu.getRootMenu();
    }
}
