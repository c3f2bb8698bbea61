/*
 * Carries a result code, request code and Intent, written as tagged fields 1, 2 and 3 of one
 * record; CREATOR is the shared w_2 creator built with 8.
 */
package parcel;

import android.content.Intent;
import android.os.Parcel;
import android.os.Parcelable;

import h2.w_2;

public final class ActivityResultParcel extends P1.a_2 {
    public static final Parcelable.Creator<ActivityResultParcel> CREATOR = new w_2(8);
    public final int resultCode;
    public final int requestCode;
    public final Intent data;

    public ActivityResultParcel(int resultCode, int requestCode, Intent data) {
        this.resultCode = resultCode;
        this.requestCode = requestCode;
        this.data = data;
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        // The value returned by J is passed to K after the last field; each int field is preceded
        // by an L call with its tag and 4.
        int header = S2.b_2.J(out, 20293);
        S2.b_2.L(out, 1, 4);
        out.writeInt(resultCode);
        S2.b_2.L(out, 2, 4);
        out.writeInt(requestCode);
        S2.b_2.D(out, 3, data, flags);
        S2.b_2.K(out, header);
    }

}
