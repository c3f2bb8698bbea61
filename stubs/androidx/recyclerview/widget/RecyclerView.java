// Stand-in for androidx.recyclerview.widget.RecyclerView: creates and binds one holder per item and lays all rows out at once.
package androidx.recyclerview.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;

import adapters.ChangeObservable;
import q0.Y_2;
import q0.z_2;
import recycler.ItemLayoutParams;
import recycler.ViewRecycler;

/**
 * Unlike the AndroidX RecyclerView, which creates views only for visible items, reuses them while
 * scrolling and leaves measuring and placing to its LayoutManager, this stub makes and binds one
 * holder for every adapter item up front, sizes and places all of them itself in place(), and does
 * not scroll.
 */
public class RecyclerView extends ViewGroup {
    public static boolean C0; // verbose logging flag
    public final ViewRecycler c = new ViewRecycler(); // mRecycler
    public final ChildHelper f_2 = new ChildHelper(this); // mChildHelper
    public final State g0 = new State(); // mState
    public boolean j0; // mItemsAddedOrRemoved
    public boolean k0; // mItemsChanged
    public LayoutManager n; // mLayout

    private z_2 adapter;
    private final ArrayList<Y_2> holders = new ArrayList<>();
    private final ChangeObservable.Observer observer = this::onAdapterChanged;
    private boolean binding;
    private int maxCross;

    public RecyclerView(Context context) {
        super(context);
    }

    public RecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAdapter(z_2 newAdapter) {
        if (adapter != null) adapter.a.observers.remove(observer);
        adapter = newAdapter;
        if (adapter != null) adapter.a.observers.add(observer);
        rebuild();
    }

    public z_2 getAdapter() {
        return adapter;
    }

    /**
     * The library version also detaches the old layout manager and throws if the new one is
     * already attached to another RecyclerView; here the manager is only stored.
     */
    public void setLayoutManager(LayoutManager layout) {
        n = layout;
        requestLayout();
    }

    public LayoutManager getLayoutManager() {
        return n;
    }

    /** findViewHolderForAdapterPosition(int); null when no holder is bound there. */
    public Y_2 H(int position) {
        return position >= 0 && position < holders.size() ? holders.get(position) : null;
    }

    /** getChildViewHolderInt(View): the holder kept in the item's layout params. */
    public static Y_2 M(View child) {
        ViewGroup.LayoutParams lp = child == null ? null : child.getLayoutParams();
        return lp instanceof ItemLayoutParams ? ((ItemLayoutParams) lp).holder : null;
    }

    /** exceptionLabel() */
    public String B() {
        return " " + super.toString() + ", adapter:" + adapter + ", layout:" + n + ", context:" + getContext();
    }

    /** Adapter notification: start < 0 means the data set changed (rebuild), otherwise rebind that range in place. */
    private void onAdapterChanged(int start, int count) {
        if (binding) return;
        // A range change while the item count differs from the holder count rebuilds every view
        // here, where the library would add, remove or move only the affected items, with
        // animations.
        if (start < 0 || adapter == null || adapter.a() != holders.size()) {
            rebuild();
            return;
        }
        binding = true;
        try {
            for (int i = Math.max(0, start); i < Math.min(start + count, holders.size()); i++) {
                adapter.d(holders.get(i), i);
            }
        } finally {
            binding = false;
        }
        requestLayout();
    }

    private void rebuild() {
        for (Y_2 old : holders) old.position = -1;
        holders.clear();
        removeAllViews();
        if (adapter == null) return;
        binding = true;
        try {
            int count = adapter.a();
            for (int i = 0; i < count; i++) {
                Y_2 holder = adapter.e(this, adapter.c(i));
                holder.position = i;
                adapter.d(holder, i);
                ViewGroup.LayoutParams lp = holder.a.getLayoutParams();
                ItemLayoutParams params = lp instanceof ItemLayoutParams ? (ItemLayoutParams) lp
                        : lp != null ? new ItemLayoutParams(lp) : new ItemLayoutParams(-1, -2);
                params.holder = holder;
                holders.add(holder);
                addView(holder.a, params);
            }
        } finally {
            binding = false;
        }
    }

    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        boolean vertical = n == null || n.orientation == 1;
        int main = place(widthSpec, heightSpec, true, false)
                + (vertical ? getPaddingTop() + getPaddingBottom() : getPaddingLeft() + getPaddingRight());
        int cross = maxCross + (vertical ? getPaddingLeft() + getPaddingRight() : getPaddingTop() + getPaddingBottom());
        setMeasuredDimension(resolveSize(vertical ? cross : main, widthSpec), resolveSize(vertical ? main : cross, heightSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        place(MeasureSpec.makeMeasureSpec(r - l, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(b - t, MeasureSpec.EXACTLY), false, true);
    }

    /** Places the children in lines of spanCount cells (rows when vertical); returns the extent along the scroll axis. */
    private int place(int widthSpec, int heightSpec, boolean measure, boolean layout) {
        boolean vertical = n == null || n.orientation == 1;
        int spans = n == null ? 1 : Math.max(1, n.spanCount);
        grid.SpanLookup lookup = n instanceof GridLayoutManager ? ((GridLayoutManager) n).K : null;
        int crossSpec = vertical ? widthSpec : heightSpec;
        int crossPad = vertical ? getPaddingLeft() + getPaddingRight() : getPaddingTop() + getPaddingBottom();
        int cross = Math.max(0, MeasureSpec.getSize(crossSpec) - crossPad);
        boolean crossKnown = MeasureSpec.getMode(crossSpec) != MeasureSpec.UNSPECIFIED;
        int lineStart = 0, lineSize = 0, span = 0;
        maxCross = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
            int size = Math.min(spans, lookup == null ? 1 : lookup.getSpanSize(i));
            if (span + size > spans) {
                lineStart += lineSize;
                lineSize = 0;
                span = 0;
            }
            int cellStart = cross * span / spans;
            int cell = cross * (span + size) / spans - cellStart;
            int crossMargins = vertical ? lp.leftMargin + lp.rightMargin : lp.topMargin + lp.bottomMargin;
            int mainMargins = vertical ? lp.topMargin + lp.bottomMargin : lp.leftMargin + lp.rightMargin;
            if (measure) {
                int cellSpec = crossKnown ? MeasureSpec.makeMeasureSpec(cell, MeasureSpec.EXACTLY) : MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
                int crossChild = getChildMeasureSpec(cellSpec, crossMargins, vertical ? lp.width : lp.height);
                int mainDim = vertical ? lp.height : lp.width;
                int mainChild = mainDim >= 0 ? MeasureSpec.makeMeasureSpec(mainDim, MeasureSpec.EXACTLY) : MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
                child.measure(vertical ? crossChild : mainChild, vertical ? mainChild : crossChild);
            }
            int w = child.getMeasuredWidth(), h = child.getMeasuredHeight();
            if (layout) {
                int x = getPaddingLeft() + lp.leftMargin + (vertical ? cellStart : lineStart);
                int y = getPaddingTop() + lp.topMargin + (vertical ? lineStart : cellStart);
                child.layout(x, y, x + w, y + h);
            }
            lineSize = Math.max(lineSize, (vertical ? h : w) + mainMargins);
            maxCross = Math.max(maxCross, cellStart + (vertical ? w : h) + crossMargins);
            span += size;
        }
        return lineStart + lineSize;
    }

    @Override
    protected boolean checkLayoutParams(ViewGroup.LayoutParams p) {
        return p instanceof ItemLayoutParams;
    }

    @Override
    protected ViewGroup.LayoutParams generateDefaultLayoutParams() {
        return new ItemLayoutParams(-1, -2);
    }

    @Override
    public ViewGroup.LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new ItemLayoutParams(getContext(), attrs);
    }

    @Override
    protected ViewGroup.LayoutParams generateLayoutParams(ViewGroup.LayoutParams p) {
        return new ItemLayoutParams(p);
    }

    /** RecyclerView.LayoutManager: orientation 1 = vertical, 0 = horizontal; spanCount cells per line. */
    public abstract static class LayoutManager {
        /**
         * These two fields are only read by place(); the library's layout manager measures and
         * places the children itself.
         */
        int orientation = 1;
        int spanCount = 1;

        public void Y(int positionStart, int itemCount) { // onItemsAdded
        }

        public void a0(int positionStart, int itemCount) { // onItemsMoved
        }

        public void b0(int positionStart, int itemCount) { // onItemsRemoved
        }

        public void c0(int positionStart, int itemCount) { // onItemsUpdated
        }
    }

    /** RecyclerView.State (plain) */
    public static class State {
        public boolean f; // mStructureChanged
    }

    /** ChildHelper over the attached children; e = the hidden views. */
    public static class ChildHelper {
        public final Object e = new ArrayList<View>(); // mHiddenViews
        private final ViewGroup parent;

        ChildHelper(ViewGroup parent) {
            this.parent = parent;
        }

        public View h(int index) { // getChildAt
            return parent.getChildAt(index);
        }

        public int i() { // getChildCount
            return parent.getChildCount();
        }
    }
}
