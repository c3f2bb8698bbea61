// Stand-in for androidx.recyclerview.widget.LinearLayoutManager: a list, vertical (1) or horizontal (0).
package androidx.recyclerview.widget;

public class LinearLayoutManager extends RecyclerView.LayoutManager {
    public LinearLayoutManager(int orientation) {
        this.orientation = orientation;
    }
}
