// Stand-in for androidx.coordinatorlayout.widget.CoordinatorLayout: a FrameLayout without behaviors.
package androidx.coordinatorlayout.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import core.WindowInsetsData;

public class CoordinatorLayout extends FrameLayout {
    public boolean mDrawStatusBarBackground;
    public WindowInsetsData mLastInsets;

    public CoordinatorLayout(Context context) {
        super(context);
    }

    public CoordinatorLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
