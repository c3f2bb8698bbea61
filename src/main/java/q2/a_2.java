/*
 * Parcelable saved state for a BottomSheetBehavior. The first constructor copies five of its
 * fields. writeToParcel writes them after the superclass state, and the parcel constructor reads
 * them back in the same order, with booleans stored as the ints 1 or 0.
 */
package q2;

import A.g_2;

import W.b_2;

import android.os.Parcel;
import android.os.Parcelable;
import android.view.AbsSavedState;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

public final class a_2 extends b_2 {
    public static final Parcelable.Creator<a_2> CREATOR = new g_2(6);

    public final int c;

    public final int d;

    public final boolean e;

    public final boolean f;

    public final boolean g;

    public a_2(AbsSavedState state, BottomSheetBehavior<?> bottomSheetBehavior) {
        super(state);
        this.c = bottomSheetBehavior.L;
        this.d = bottomSheetBehavior.e;
        this.e = bottomSheetBehavior.b;
        this.f = bottomSheetBehavior.I;
        this.g = bottomSheetBehavior.J;
    }

    @Override // W.b_2, android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int flags) {
        super.writeToParcel(parcel, flags);
        parcel.writeInt(this.c);
        parcel.writeInt(this.d);
        // The write order here must match the reads in the parcel constructor, or values land in
        // the wrong fields.
        parcel.writeInt(this.e ? 1 : 0);
        parcel.writeInt(this.f ? 1 : 0);
        parcel.writeInt(this.g ? 1 : 0);
    }

    public a_2(Parcel parcel, ClassLoader classLoader) {
        super(parcel, classLoader);
        this.c = parcel.readInt();
        this.d = parcel.readInt();
        // Any int other than 1 reads back as false.
        this.e = parcel.readInt() == 1;
        this.f = parcel.readInt() == 1;
        this.g = parcel.readInt() == 1;
    }
}
