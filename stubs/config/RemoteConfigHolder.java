// Stands in for FirebaseRemoteConfig: fetches nothing, so the app's defaults stay in force.
package config;

import com.google.android.gms.internal.ads.L_2;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.concurrent.Executor;

public final class RemoteConfigHolder {
    private static RemoteConfigHolder instance;

    public final Executor executor = Runnable::run;
    public L_2 settings;

    public static synchronized RemoteConfigHolder getInstance() {
        if (instance == null) {
            instance = new RemoteConfigHolder();
        }
        return instance;
    }

    // init() = the start-up defaults/initialisation call; there is nothing to set up.
    public void init() {
    }

    // fetchTask() = fetchAndActivate(): nothing is fetched, so nothing new is activated (false).
    public Task fetchTask() {
        return Tasks.forResult(Boolean.FALSE);
    }
}
