/*
 * Builds one menu popup on demand and shows it at a point near an anchor view. buildPopup picks
 * one of two popup kinds by the smaller side of the display and passes it the menu,
 * positionListener, anchor, callback, overlap flag and gravity. showAt reuses that same instance
 * until dismiss clears it. The fields set after construction reach the popup only when it is
 * built.
 */
package app.util;

import android.content.Context;
import android.graphics.Point;
import android.graphics.Rect;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.PopupWindow;

/**
 * 处理弹出窗口的创建工作
 */
public class AnchoredPopup {
    public final Context context;
    public final MenuModel menu;
    public final boolean isSubMenu;
    public final int popupStyleAttr;

    public View anchorView; // 锚点视图
    public MenuBuilder presenterCallback;// 弹出菜单回调
    public PopupWindow.OnDismissListener dismissListener;
    public boolean overlapAnchor;// 菜单与锚点部分重叠
    public int gravity = Gravity.START;// 浮窗位置

    public MenuPopup popup;

    public AnchoredPopup(int popupStyleAttr, Context context, View anchorView, MenuModel menu, boolean isSubMenu) {
        this.context = context;
        this.menu = menu;
        this.anchorView = anchorView;
        this.isSubMenu = isSubMenu;
        this.popupStyleAttr = popupStyleAttr;
    }

    // 构建MenuPopup
    public final MenuPopup buildPopup() {
        // Cached: later calls return the same popup until dismiss sets the field back to null.
        if (popup == null) {
            Context context = this.context;
            Display display = ((WindowManager) (context.getSystemService(Context.WINDOW_SERVICE))).getDefaultDisplay();
            Point point = new Point();
            display.getRealSize(point);
            // Smaller side of the real screen size, so rotation does not change the choice; e.g.
            // 1080x2340 gives 1080, and a value below the dimension resource selects the cascading
            // popup.
            int widthPixels = Math.min(point.x, point.y);
            int dimenSize;
            MenuPopup labelPopup;
            if (widthPixels < (dimenSize = context.getResources().getDimensionPixelSize(2131165206))) {
                labelPopup = new CascadingMenuPopup(this.popupStyleAttr, this.context, this.anchorView, this.menu, this.isSubMenu);
            } else {
                labelPopup = new OverflowMenuPopup(this.context, this.anchorView, this.popupStyleAttr, this.isSubMenu);
            }
            labelPopup.k(menu);
            labelPopup.q(positionListener);
            labelPopup.m(anchorView);
            labelPopup.i(presenterCallback);
            labelPopup.n(overlapAnchor);
            labelPopup.o(gravity);
            popup = labelPopup;
        }
        return popup;
    }

    public void dismiss() {
        popup = null;
        if (this.dismissListener != null)
            this.dismissListener.onDismiss();
    }

    public final boolean isShowing() {
        return popup != null && popup.b();
    }

    /**
     * Field initializers run before the constructor body, so this is non-null whenever buildPopup
     * passes it on.
     */
    public final PopupPositionListener positionListener = new PopupPositionListener(0, this);

    final public void showAt(int x, int y, boolean adjust, boolean showIcon) {
        MenuPopup popup = this.buildPopup();
        popup.r(showIcon);
        if (adjust) {
            // Gravity is resolved against the anchor's layout direction, so the default START
            // counts as RIGHT in a right-to-left layout and moves x left by the anchor width.
            if ((Gravity.getAbsoluteGravity(this.gravity, this.anchorView.getLayoutDirection()) & Gravity.HORIZONTAL_GRAVITY_MASK) == Gravity.RIGHT) {
                x -= this.anchorView.getWidth();
            }
            popup.p(x);
            popup.s(y);
            // Half of 48dp in pixels; at density 2.0 it is 48, giving a 96 by 96 rectangle centred
            // on the adjusted x and y.
            int offset = (int)(48.0f * context.getResources().getDisplayMetrics().density / 2.0f);
            popup.a = new Rect(x - offset, y - offset,x + offset, y + offset);
        }
        popup.show();
    }
}
