// Stands in for the body of FirebaseRemoteConfig.setConfigSettingsAsync: stores the settings.
package fetch;

import com.google.android.gms.internal.ads.L_2;

import java.util.concurrent.Callable;

import config.RemoteConfigHolder;

/**
 * call copies the settings into the holder's field and returns null, and kind is unused.
 */
public final class FetchTask implements Callable<Object> {
    private final RemoteConfigHolder config;
    private final L_2 settings;

    public FetchTask(RemoteConfigHolder config, int kind, L_2 settings) {
        this.config = config;
        this.settings = settings;
    }

    @Override
    public Object call() {
        config.settings = settings;
        return null;
    }
}
