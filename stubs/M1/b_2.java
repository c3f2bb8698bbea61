// Stand-in for com.google.android.gms.common.ConnectionResult (M1.b_2); carries no fields here.
package M1;

import android.os.Parcel;
import android.os.Parcelable;

public class b_2 implements Parcelable {
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
    }
}
