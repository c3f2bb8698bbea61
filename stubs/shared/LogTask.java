// Stand-in for the measurement log-event operation posted to the scheduler; logs only.
package shared;

import android.os.Bundle;
import android.util.Log;

public class LogTask implements Runnable {
    public final String appId;
    public final String eventName;
    public final Bundle params;

    public LogTask(app.webview.MultiTypeAdapter client, String appId, String eventName, Bundle params, int kind) {
        this.appId = appId;
        this.eventName = eventName;
        this.params = params;
    }

    @Override
    public void run() {
        Log.i("Analytics", "event " + appId + " " + eventName + " " + params);
    }
}
