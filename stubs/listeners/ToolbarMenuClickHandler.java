// Stand-in for ToolbarActionBar's menu clicker (mMenuClicker): passes item clicks to the action bar's window callback.
package listeners;

import android.view.MenuItem;

import appbar.ToolbarHost;
import widget.ToolbarMenuItemListener;

public class ToolbarMenuClickHandler implements ToolbarMenuItemListener {
    /** the owning ToolbarActionBar */
    public Object controller;

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        return ((ToolbarHost) controller).windowCallback.wrapped.onMenuItemSelected(0, item);
    }
}
