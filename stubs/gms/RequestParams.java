// Stand-in for the App Set request parcel (no fields here, so nothing is written).
package gms;

import android.os.Parcel;

public class RequestParams {
    public void writeToParcel(Parcel out, int flags) {
    }
}
