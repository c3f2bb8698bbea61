// Stand-in for the measurement preferences (in memory): session timeout check and the session prefs.
package measure;

/**
 * Prefs live in memory only; isExpired needs more than 30 minutes since lastActive, e.g.
 * lastActive 0 and now 1,800,001 gives true.
 */
public class TrackerPrefs {
    static final long SESSION_TIMEOUT_MS = 30 * 60 * 1000L;

    public final LongPref lastActive = new LongPref();
    public final LongPref sessionId = new LongPref();
    public final StringPref referrer = new StringPref();
    public final BooleanPref sessionPending = new BooleanPref();

    public boolean isExpired(long now) {
        return now - lastActive.value > SESSION_TIMEOUT_MS;
    }

    public static class LongPref {
        long value;

        public void set(long v) {
            value = v;
        }
    }

    public static class StringPref {
        String value;

        public String get() {
            return value;
        }
    }

    public static class BooleanPref {
        boolean value;

        public boolean get() {
            return value;
        }

        public void set(boolean v) {
            value = v;
        }
    }
}
