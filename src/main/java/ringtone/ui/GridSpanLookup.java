package ringtone.ui;

import grid.SpanLookup;

public final class GridSpanLookup extends SpanLookup {
    public final int mode;

    public GridSpanLookup(int i) {
        super(8);
        this.mode = i;
    }

    @Override // grid.SpanLookup
    public int getSpanIndex(int i, int i2) {
        switch (this.mode) {
            case 1:
                // Position i goes to column i mod span count; for example, position 5 with 2 spans
                // gives column 1.
                return i % i2;
            default:
                return super.getSpanIndex(i, i2);
        }
    }

    @Override // grid.SpanLookup
    public final int getSpanSize(int i) {
        switch (this.mode) {
            case 0:
                // Item 0 takes two spans and every other item one. Other modes give each item one
                // span.
                return i == 0 ? 2 : 1;
            default:
                return 1;
        }
    }
}
