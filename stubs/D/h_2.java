// Stand-in for androidx.core.content.ContextCompat (static outline D.h_2).
package D;

import android.content.Context;

public final class h_2 {
    /** checkSelfPermission(Context, String) */
    public static int a(Context context, String permission) {
        return context.checkSelfPermission(permission);
    }
}
