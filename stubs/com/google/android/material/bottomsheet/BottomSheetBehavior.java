// Stand-in for com.google.android.material.bottomsheet.BottomSheetBehavior (fields read by its SavedState and a library-internal branch).
package com.google.android.material.bottomsheet;

import android.view.View;

public class BottomSheetBehavior<V extends View> {
    /** fitToContents */
    public boolean b = true;
    /** peekHeight */
    public int e;
    /** hideable */
    public boolean I;
    /** skipCollapsed */
    public boolean J;
    /** state (4 = STATE_COLLAPSED) */
    public int L = 4;
    /** viewDragHelper: none, nothing is dragged here */
    public DragHelper M;

    /** setStateInternal(int) */
    public void C(int state) {
        L = state;
    }

    /** Stand-in for androidx.customview.widget.ViewDragHelper. */
    public static class DragHelper {
        /** continueSettling(true): nothing is settling. */
        public boolean f() {
            return false;
        }
    }
}
