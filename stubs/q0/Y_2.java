// Stand-in for androidx.recyclerview.widget.RecyclerView.ViewHolder (obfuscated q0.Y_2).
package q0;

import android.view.View;

import java.util.ArrayList;
import java.util.List;

public class Y_2 {
    public final View a; // itemView
    public int position = -1; // mPosition; -1 = NO_POSITION
    public int flags; // mFlags
    public ArrayList<Object> payloads; // mPayloads
    public List<Object> unmodifiedPayloads; // mUnmodifiedPayloads

    public Y_2(View itemView) {
        if (itemView == null) throw new IllegalArgumentException("itemView may not be null");
        a = itemView;
    }

    /** getAdapterPosition(): the position this holder is bound to, -1 once it is dropped. */
    public int c() {
        return position;
    }

    public void addFlags(int f) {
        flags |= f;
    }

    public boolean isRemoved() { // FLAG_REMOVED
        return (flags & 8) != 0;
    }

    public boolean shouldIgnore() { // FLAG_IGNORE
        return (flags & 128) != 0;
    }

    public void offsetPosition(int offset, boolean applyToPreLayout) {
        position += offset;
    }
}
