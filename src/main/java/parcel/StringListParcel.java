/*
 * Holds a title and a list of items, written as field 1 (items) and field 2 (title), the reverse
 * of the constructor's argument order; CREATOR is w_2 built with 9.
 */
package parcel;

import android.os.Parcel;
import android.os.Parcelable;

import h2.w_2;

import java.util.ArrayList;

public final class StringListParcel extends P1.a_2 {
    public static final Parcelable.Creator<StringListParcel> CREATOR = new w_2(9);
    public final ArrayList items;
    public final String title;

    public StringListParcel(String title, ArrayList items){
        this.items = items;
        this.title = title;
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        int header = S2.b_2.J(out, 20293);
        S2.b_2.G(out, 1, items);
        S2.b_2.E(out, 2, title);
        S2.b_2.K(out, header);
    }
}
