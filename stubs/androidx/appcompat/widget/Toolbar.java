// Stand-in for androidx.appcompat.widget.Toolbar (menu fields read only by library-internal branches).
package androidx.appcompat.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import java.util.concurrent.CopyOnWriteArrayList;

import app.adapter.TaggedAdapter;
import widget.ToolbarMenuItemListener;

public class Toolbar extends ViewGroup {
    /** mMenuView */
    public ActionMenuView a;
    /** mMenuHostHelper */
    public final MenuHostHelper G = new MenuHostHelper();
    /** mOnMenuItemClickListener */
    public ToolbarMenuItemListener I;
    /** mMenuBuilderCallback */
    public TaggedAdapter O_3;

    public Toolbar(Context context) {
        super(context);
    }

    public Toolbar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** showOverflowMenu(): there is no overflow popup here. */
    public void v() {
    }

    /** isOverflowMenuShowing() */
    public boolean isOverflowShowing() {
        return a != null && a.t != null && a.t.isOverflowMenuShowing();
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            child.layout(0, 0, child.getMeasuredWidth(), child.getMeasuredHeight());
        }
    }

    /** Stand-in for androidx.core.view.MenuHostHelper: holds the menu providers. */
    public static final class MenuHostHelper {
        /** mMenuProviders */
        public final Object b = new CopyOnWriteArrayList<Object>();
    }
}
