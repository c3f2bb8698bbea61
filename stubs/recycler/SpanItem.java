// Stand-in for androidx.recyclerview.widget.StaggeredGridLayoutManager.LazySpanLookup.FullSpanItem; plain.
package recycler;

public class SpanItem {
    public int position; // mPosition
}
