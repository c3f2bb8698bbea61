// Stands in for Remote Config's ConfigRealtimeHttpClient (obfuscated i_2); plain: it never streams.
package v3;

import java.util.Date;
import java.util.concurrent.Executor;

public class i_2 {
    public Object i;
    public Executor f;
    public Metadata o;

    // a() = canMakeHttpStreamConnection()
    public boolean a() {
        return false;
    }

    // h() = retryHttpConnectionWhenBackoffEnds()
    public void h() {
    }

    // Stands in for ConfigMetadataClient; c() = getRealtimeBackoffMetadata().
    public static class Metadata {
        public Backoff c() {
            return new Backoff();
        }
    }

    // Stands in for the realtime backoff metadata; b = backoff end time.
    public static class Backoff {
        public Date b = new Date(0);
    }
}
