// Stand-in for the merged SavedState CREATOR (obfuscated A.g_2); plain: nothing is restored from a Parcel here.
package A;

import android.os.Parcel;
import android.os.Parcelable;

public class g_2 implements Parcelable.ClassLoaderCreator {
    public final int kind;

    public g_2(int kind) {
        this.kind = kind;
    }

    @Override
    public Object createFromParcel(Parcel source, ClassLoader loader) {
        return null;
    }

    @Override
    public Object createFromParcel(Parcel source) {
        return null;
    }

    @Override
    public Object[] newArray(int size) {
        return new Object[size];
    }
}
