// Stand-in for androidx.recyclerview.widget.GridLayoutManager.SpanSizeLookup (constructor keeps an int the caller passes).
package grid;

public abstract class SpanLookup {
    public final int value;

    public SpanLookup(int value) {
        this.value = value;
    }

    public abstract int getSpanSize(int position);

    /** getSpanIndex: the column where this position starts when earlier items fill the rows in order. */
    public int getSpanIndex(int position, int spanCount) {
        int size = getSpanSize(position);
        if (size == spanCount) return 0;
        int span = 0;
        for (int i = 0; i < position; i++) {
            int s = getSpanSize(i);
            span += s;
            if (span == spanCount) span = 0;
            else if (span > spanCount) span = s;
        }
        return span + size <= spanCount ? span : 0;
    }
}
