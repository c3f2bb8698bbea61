// Stand-in for androidx.appcompat.widget.ActionMenuView.OnMenuItemClickListener.
package widget;

import android.view.MenuItem;

public interface MenuCallback {
    /**
     * Defaults to false here; abstract in AppCompat.
     */
    default boolean onMenuItemClick(MenuItem item) {
        return false;
    }
}
