// Stand-in for the measurement session manager (zzkp-like): checkThread()/checkReady() = zzg()/zzb(), log() = zzj(), prefs() = zzk(), host = scion.
package measure;

import android.os.Bundle;
import android.util.Log;

/**
 * checkReady and checkThread do nothing here, so no thread or readiness check can fail, and events
 * only write to Log.
 */
public class TrackerComponent {
    public Object host;
    private final TrackerPrefs prefs = new TrackerPrefs();
    private final TrackerLog log = new TrackerLog();
    private final Events events = new Events();

    public void checkReady() {
    }

    public void checkThread() {
    }

    public Events events() {
        return events;
    }

    public TrackerLog log() {
        return log;
    }

    public TrackerPrefs prefs() {
        return prefs;
    }

    public static class Events {
        public void logEvent(String origin, String name, long time, Bundle params) {
            Log.i("Analytics", "event " + origin + " " + name + " " + params);
        }

        public void setProperty(long time, Long value, String origin, String name) {
            Log.i("Analytics", "property " + origin + " " + name + "=" + value);
        }
    }
}
