// Stand-in for androidx.appcompat.widget.Toolbar.OnMenuItemClickListener.
package widget;

import android.view.MenuItem;

public interface ToolbarMenuItemListener {
    boolean onMenuItemClick(MenuItem item);
}
