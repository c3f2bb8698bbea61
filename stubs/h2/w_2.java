// Stand-in for the merged SafeParcelable CREATOR h2.w_2 (kinds 8/9/10: ActivityResultParcel, StringListParcel, TwoPartParcel); reading is not done here.
package h2;

import android.os.Parcel;
import android.os.Parcelable;

import parcel.ActivityResultParcel;
import parcel.StringListParcel;
import parcel.TwoPartParcel;

public class w_2 implements Parcelable.Creator {
    public final int kind;

    public w_2(int kind) {
        this.kind = kind;
    }

    @Override
    public Object createFromParcel(Parcel in) {
        return null;
    }

    @Override
    public Object[] newArray(int size) {
        switch (kind) {
            case 8:
                return new ActivityResultParcel[size];
            case 9:
                return new StringListParcel[size];
            default:
                return new TwoPartParcel[size];
        }
    }
}
