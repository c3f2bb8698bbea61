// Stand-in for androidx.recyclerview.widget.StaggeredGridLayoutManager: laid out as a grid of equal cells.
package androidx.recyclerview.widget;

public class StaggeredGridLayoutManager extends RecyclerView.LayoutManager {
    public StaggeredGridLayoutManager(int spanCount, int orientation) {
        this.spanCount = spanCount;
        this.orientation = orientation;
    }

    /** checkForGaps(): this layout leaves no gaps. */
    public void E0() {
    }
}
