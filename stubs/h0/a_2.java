// Stand-in for androidx.localbroadcastmanager.content.LocalBroadcastManager (obfuscated h0.a_2).
package h0;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Handler;
import android.os.Looper;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Keeps one filter per receiver in an insertion-ordered map, filled through the public field
 * because there is no register method; sendBroadcast posts each match to a new main-looper
 * handler.
 */
public final class a_2 {
    private static a_2 instance;
    private final Context context;
    public final LinkedHashMap<BroadcastReceiver, IntentFilter> receivers = new LinkedHashMap<>(); // mReceivers

    private a_2(Context context) {
        this.context = context;
    }

    public static synchronized a_2 a(Context context) { // getInstance(Context)
        if (instance == null) instance = new a_2(context.getApplicationContext());
        return instance;
    }

    /** sendBroadcast(Intent): delivers on the main thread to each registered receiver whose filter matches. */
    public boolean b(Intent intent) {
        boolean any = false;
        Handler main = new Handler(Looper.getMainLooper());
        for (Map.Entry<BroadcastReceiver, IntentFilter> e : receivers.entrySet()) {
            if (e.getValue().match(context.getContentResolver(), intent, false, "LocalBroadcastManager") >= 0) {
                BroadcastReceiver receiver = e.getKey();
                main.post(() -> receiver.onReceive(context, intent));
                any = true;
            }
        }
        return any;
    }
}
