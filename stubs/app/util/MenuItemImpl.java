// Stand-in for androidx.appcompat.view.menu.MenuItemImpl (parameter type only).
package app.util;

public class MenuItemImpl {
}
