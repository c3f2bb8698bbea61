// Stand-in for androidx.recyclerview.widget.RecyclerView.LayoutParams: an item's margins, decor insets and holder.
package recycler;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.ViewGroup;

public class ItemLayoutParams extends ViewGroup.MarginLayoutParams {
    public final Rect decorInsets = new Rect(); // mDecorInsets
    public boolean insetsDirty = true; // mInsetsDirty
    public q0.Y_2 holder; // mViewHolder

    public ItemLayoutParams(Context c, AttributeSet attrs) {
        super(c, attrs);
    }

    public ItemLayoutParams(int width, int height) {
        super(width, height);
    }

    public ItemLayoutParams(ViewGroup.LayoutParams source) {
        super(source);
        // Only the four plain margins are copied. Start and end margins are not, unlike the
        // library's MarginLayoutParams copy constructor.
        if (source instanceof ViewGroup.MarginLayoutParams) {
            ViewGroup.MarginLayoutParams m = (ViewGroup.MarginLayoutParams) source;
            setMargins(m.leftMargin, m.topMargin, m.rightMargin, m.bottomMargin);
        }
    }
}
