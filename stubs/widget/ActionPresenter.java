// Stand-in for androidx.appcompat.widget.ActionMenuPresenter.
package widget;

import app.util.MenuBuilder;
import app.util.MenuModel;

public class ActionPresenter {
    /** mCallback */
    public MenuBuilder callback;
    /** mMenu */
    public MenuModel menu;

    /** isOverflowMenuShowing(): no overflow popup is shown here. */
    public boolean isOverflowMenuShowing() {
        return false;
    }
}
