// Stands in for the UMP requestConsentInfoUpdate runnable: marks the update called and posts the success listener.
package dispatch;

import android.app.Activity;

import config.ConfigSink;
import consent.ConfigHolder;
import consent.ConsentComponent;
import consent.ConsentUtil;
import events.DataReadyListener;
import request.RequestParameters;

/**
 * Flags the consent info as requested under its lock and posts the success listener to the main
 * thread; failure is never called here.
 */
public final class ConsentRequest implements Runnable {
    private final ConsentComponent component;
    private final ConfigSink success;

    public ConsentRequest(ConsentComponent component, Activity activity, RequestParameters parameters,
                          ConfigSink success, DataReadyListener failure, int kind, boolean flag) {
        this.component = component;
        this.success = success;
    }

    @Override
    public void run() {
        ConfigHolder info = (ConfigHolder) component.infoProvider.get();
        synchronized (info.lock) {
            info.requested = true;
        }
        ConsentUtil.mainHandler.post(success::reset);
    }
}
