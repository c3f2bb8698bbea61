// Stand-in for androidx.recyclerview.widget.RecyclerView.LayoutManager as seen by ViewBoundsCheck; plain.
package recycler;

import android.view.View;

public class LayoutController {
    public int height; // mHeight

    public View getChildAt(int index) {
        return null;
    }

    public int getPaddingTop() {
        return 0;
    }

    public int getPaddingBottom() {
        return 0;
    }
}
