/*
 * Contract for a menu presenter: set up with a context and model, notified of changes and closing,
 * asked to handle item and submenu selection, and given a MenuBuilder callback.
 */
package app.util;

import android.content.Context;

public interface MenuPresenterCallback {
    // 初始化参数
    void initForMenu(Context context, MenuModel menuModel);

    void onMenuChanged();

    boolean onItemSelected(MenuItemImpl item);

    boolean onSubMenuSelected(MenuItemImpl subMenuItem);

    boolean onSubMenuOpened(SubMenuBuilder subMenuBuilder);

    void onMenuClosed(MenuModel menu, boolean allMenusAreClosing);

    boolean isOverflowShowing();

    void setCallback(MenuBuilder callback);
}
