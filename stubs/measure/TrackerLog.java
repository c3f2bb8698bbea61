// Stand-in for the measurement logger (verbose channel).
package measure;

import android.util.Log;

/**
 * Verbose messages go straight to Log.v with the tag Analytics.
 */
public class TrackerLog {
    public final LogChannel verbose = new LogChannel();

    public static class LogChannel {
        public void log(String message) {
            Log.v("Analytics", message);
        }

        public void log(Long value, String message) {
            Log.v("Analytics", message + " " + value);
        }
    }
}
