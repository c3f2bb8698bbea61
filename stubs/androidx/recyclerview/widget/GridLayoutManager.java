// Stand-in for androidx.recyclerview.widget.GridLayoutManager: vertical rows of two spans.
package androidx.recyclerview.widget;

public class GridLayoutManager extends LinearLayoutManager {
    public grid.SpanLookup K; // mSpanSizeLookup; null gives every item one span

    public GridLayoutManager() {
        super(1);
        spanCount = 2;
    }
}
