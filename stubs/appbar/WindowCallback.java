// Stand-in for AppCompat's Window.Callback wrapper: forwards panel events to the wrapped callback.
package appbar;

import android.view.View;
import android.view.Window;

import app.util.MenuModel;

public class WindowCallback {
    /** the wrapped Window.Callback */
    public Window.Callback wrapped;

    public void onMenuOpened(int featureId, MenuModel menu) {
        if (wrapped != null) {
            wrapped.onMenuOpened(featureId, menu);
        }
    }

    public void onPanelClosed(int featureId, MenuModel menu) {
        if (wrapped != null) {
            wrapped.onPanelClosed(featureId, menu);
        }
    }

    public boolean onPreparePanel(int featureId, View view, MenuModel menu) {
        return wrapped != null && wrapped.onPreparePanel(featureId, view, menu);
    }
}
