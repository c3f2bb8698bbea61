package ringtone.ui;

import grid.SpanLookup;

public final class GridSpanLookup extends SpanLookup {
    public final int mode;

    public GridSpanLookup(int mode) {
        super(8);
        this.mode = mode;
    }

    @Override // grid.SpanLookup
    public int getSpanIndex(int position, int spanCount) {
        switch (this.mode) {
            case 1:
                // Position goes to column position mod span count; for example, position 5 with 2 spans
                // gives column 1.
                return position % spanCount;
            default:
                return super.getSpanIndex(position, spanCount);
        }
    }

    @Override // grid.SpanLookup
    public final int getSpanSize(int position) {
        switch (this.mode) {
            case 0:
                // Item 0 takes two spans and every other item one. Other modes give each item one
                // span.
                return position == 0 ? 2 : 1;
            default:
                return 1;
        }
    }
}
