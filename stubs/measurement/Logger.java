// Stand-in for the measurement logger (warning channel).
package measurement;

import android.util.Log;

public class Logger {
    public final LogChannel warningChannel = new LogChannel();

    public static class LogChannel {
        public void log(String value, String message) {
            Log.w("Analytics", message + " " + value);
        }
    }
}
