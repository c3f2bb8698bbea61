// Stand-in for com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable (P1.a_2).
package P1;

import android.os.Parcelable;

public abstract class a_2 implements Parcelable {
    @Override
    public int describeContents() {
        return 0;
    }
}
