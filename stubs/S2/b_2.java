// Stand-in for the merged statics S2.b_2: Room CursorUtil.getColumnIndexOrThrow and GMS SafeParcelWriter.
package S2;

import android.database.Cursor;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public final class b_2 {
    /** CursorUtil.getColumnIndexOrThrow(Cursor, String) */
    public static int k(Cursor cursor, String name) {
        int index = cursor.getColumnIndex(name);
        return index >= 0 ? index : cursor.getColumnIndexOrThrow("`" + name + "`");
    }

    /** beginObjectHeader / beginVariableData: header with a length slot; returns where the data starts. */
    public static int J(Parcel out, int id) {
        out.writeInt(0xFFFF0000 | id);
        out.writeInt(0);
        return out.dataPosition();
    }

    /** finishObjectHeader / finishVariableData: fills in the length slot. */
    public static void K(Parcel out, int start) {
        int end = out.dataPosition();
        out.setDataPosition(start - 4);
        out.writeInt(end - start);
        out.setDataPosition(end);
    }

    /** zza(Parcel, id, size): a fixed-size field header. */
    public static void L(Parcel out, int id, int size) {
        out.writeInt((size << 16) | id);
    }

    /** writeParcelable(Parcel, id, Parcelable, flags) */
    public static void D(Parcel out, int id, Parcelable value, int flags) {
        if (value == null) return;
        int start = J(out, id);
        value.writeToParcel(out, flags);
        K(out, start);
    }

    /** writeString(Parcel, id, String) */
    public static void E(Parcel out, int id, String value) {
        if (value == null) return;
        int start = J(out, id);
        out.writeString(value);
        K(out, start);
    }

    /** writeStringList(Parcel, id, List) */
    public static void G(Parcel out, int id, List<String> value) {
        if (value == null) return;
        int start = J(out, id);
        out.writeStringList(value);
        K(out, start);
    }
}
