// Stand-in for androidx.appcompat.view.menu.MenuPopup: keeps its settings; nothing is drawn.
package app.util;

import android.graphics.Rect;
import android.view.View;
import android.widget.PopupWindow;

public abstract class MenuPopup {
    /** mEpicenterBounds */
    public Rect a;
    protected MenuModel menu;
    protected MenuBuilder callback;
    protected PopupWindow.OnDismissListener dismissListener;
    protected View anchor;
    protected boolean forceShowIcon;
    protected boolean showTitle;
    protected int gravity;
    protected int horizontalOffset;
    protected int verticalOffset;
    protected boolean showing;

    /** isShowing() */
    public boolean b() {
        // show() sets nothing and draws no window, so this stays false after show(), unlike the
        // AndroidX popup, which reports true once it is shown.
        return showing;
    }

    /** setCallback(MenuPresenter.Callback) */
    public void i(MenuBuilder callback) {
        this.callback = callback;
    }

    /** addMenu(MenuBuilder) */
    public void k(MenuModel menu) {
        this.menu = menu;
    }

    /** setAnchorView(View) */
    public void m(View anchor) {
        this.anchor = anchor;
    }

    /** setForceShowIcon(boolean) */
    public void n(boolean forceShowIcon) {
        this.forceShowIcon = forceShowIcon;
    }

    /** setGravity(int) */
    public void o(int gravity) {
        this.gravity = gravity;
    }

    /** setHorizontalOffset(int) */
    public void p(int offset) {
        this.horizontalOffset = offset;
    }

    /** setOnDismissListener(PopupWindow.OnDismissListener) */
    public void q(PopupWindow.OnDismissListener listener) {
        this.dismissListener = listener;
    }

    /** setShowTitle(boolean) */
    public void r(boolean showTitle) {
        this.showTitle = showTitle;
    }

    /** setVerticalOffset(int) */
    public void s(int offset) {
        this.verticalOffset = offset;
    }

    /** show(): no popup window is drawn by this stand-in. */
    public void show() {
    }
}
