// Stand-in for the measurement client-side event logger (logEventInternal); logs only.
package measurement;

import android.os.Bundle;
import android.util.Log;

public class EventLogger {
    public void logEventInternal(String origin, String name, Bundle params, boolean a, boolean b, long time) {
        Log.i("Analytics", "event " + origin + " " + name + " " + params);
    }
}
