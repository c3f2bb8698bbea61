/*
 * Pairs an int index with an M1.b_2 and a t_2, written as fields 1 to 3 between J and K; CREATOR
 * is w_2 built with 10.
 */
package parcel;

import O1.t_2;

import android.os.Parcel;
import android.os.Parcelable;

import h2.w_2;

public final class TwoPartParcel extends P1.a_2 {
    public static final Parcelable.Creator<TwoPartParcel> CREATOR = new w_2(10);
    public final int index;
    public final M1.b_2 mediaItem;
    public final t_2 metadata;

    public TwoPartParcel(int index, M1.b_2 mediaItem, t_2 metadata){
        this.index = index;
        this.mediaItem = mediaItem;
        this.metadata = metadata;
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        // Only the int field gets an L call with 4 before its raw write; both objects go through D
        // with the caller's flags.
        int header = S2.b_2.J(out, 20293);
        S2.b_2.L(out, 1, 4);
        out.writeInt(index);
        S2.b_2.D(out, 2, mediaItem, flags);
        S2.b_2.D(out, 3, metadata, flags);
        S2.b_2.K(out, header);
    }
}
