// Stands in for the UMP utilities: the main-thread Handler and the main-thread check.
package consent;

import android.os.Handler;
import android.os.Looper;

public final class ConsentUtil {
    public static final Handler mainHandler = new Handler(Looper.getMainLooper());

    public static void checkMainThread() {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            throw new IllegalStateException("Must be called from the main thread.");
        }
    }
}
