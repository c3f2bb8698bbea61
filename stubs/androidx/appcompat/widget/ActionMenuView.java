// Stand-in for androidx.appcompat.widget.ActionMenuView (fields read only by library-internal branches).
package androidx.appcompat.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import widget.ActionPresenter;
import widget.MenuCallback;

/**
 * Extends plain LinearLayout, not LinearLayoutCompat as AndroidX does, and adds no menu logic.
 */
public class ActionMenuView extends LinearLayout {
    /** mOnMenuItemClickListener */
    public MenuCallback A;
    /** mPresenter */
    public ActionPresenter t;
    /** mMenuBuilderCallback */
    public app.util.MenuCallback v;

    public ActionMenuView(Context context) {
        super(context);
    }

    public ActionMenuView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
