// Stand-in for androidx.coordinatorlayout.widget.CoordinatorLayout: a FrameLayout whose behaviors only pass insets on.
package androidx.coordinatorlayout.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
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

    /** CoordinatorLayout.Behavior: onApplyWindowInsets hands the insets back unchanged, as the base class does. */
    public static class Behavior {
        public WindowInsetsData onApplyWindowInsets(CoordinatorLayout parent, View child, WindowInsetsData insets) {
            return insets;
        }
    }
}
