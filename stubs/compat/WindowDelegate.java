// Stand-in for androidx.appcompat.app.AppCompatDelegateImpl (panel members reached by library-internal branches).
package compat;

import android.view.Window;

import app.util.MenuModel;

public class WindowDelegate {
    /** mDestroyed */
    public boolean destroyed;
    /** mHasActionBar */
    public boolean hasActionBar;
    /** mPanels */
    public PanelState[] panels;
    /** mWindow */
    public Window window;

    /** callOnPanelClosed(int, PanelFeatureState, Menu) */
    public void callOnPanelClosed(int featureId, PanelState panel, MenuModel menu) {
        Window.Callback callback = window != null ? window.getCallback() : null;
        if (callback != null && !destroyed) {
            callback.onPanelClosed(featureId, menu);
        }
    }

    /** closePanel(PanelFeatureState, boolean): panels are never shown here, so there is nothing to close. */
    public void closePanel(PanelState panel, boolean doCallback) {
    }

    /** checkCloseActionMenu(Menu): no action menu is shown here. */
    public void closeMenu(MenuModel menu) {
    }
}
