// Stand-in for com.google.android.material.sidesheet.SideSheetBehavior (members read by a library-internal branch).
package com.google.android.material.sidesheet;

import android.view.View;

public class SideSheetBehavior<V extends View> {
    /** viewDragHelper: none, nothing is dragged here */
    public DragHelper i;
    /** state (5 = STATE_HIDDEN) */
    public int h = 5;

    /** setStateInternal(int) */
    public void r(int state) {
        h = state;
    }

    /** Stand-in for androidx.customview.widget.ViewDragHelper. */
    public static class DragHelper {
        /** continueSettling(true): nothing is settling. */
        public boolean continueSettling() {
            return false;
        }
    }
}
