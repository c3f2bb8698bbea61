// Stand-in for androidx.recyclerview.widget.RecyclerView.Recycler; plain (the stand-in RecyclerView caches nothing).
package recycler;

import java.util.ArrayList;

public class ViewRecycler {
    public final ArrayList<q0.Y_2> cachedViews = new ArrayList<>(); // mCachedViews

    public void recycleCachedViewAt(int index) {
        cachedViews.remove(index);
    }
}
