// Stand-in for androidx.core.os.HandlerCompat.Api28Impl.
package looper;

import android.os.Handler;
import android.os.Looper;

/**
 * Handler.createAsync exists only from API 28.
 */
public final class AsyncHandlers {
    public static Handler create(Looper looper) { // createAsync(Looper)
        return Handler.createAsync(looper);
    }
}
