// Stand-in for com.google.android.gms.common.internal.ResolveAccountResponse (O1.t_2); carries no fields here.
package O1;

import android.os.Parcel;
import android.os.Parcelable;

public class t_2 implements Parcelable {
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
    }
}
