// Stand-in for androidx.coordinatorlayout.widget.CoordinatorLayout.LayoutParams; plain.
package layout;

import android.view.ViewGroup;

/**
 * Extends ViewGroup.LayoutParams, unlike CoordinatorLayout's, which extend MarginLayoutParams.
 */
public class CoordinatorParams extends ViewGroup.LayoutParams {
    public Object behavior; // mBehavior

    public CoordinatorParams(int width, int height) {
        super(width, height);
    }
}
