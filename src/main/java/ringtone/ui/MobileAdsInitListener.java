/*
 * Runs when the Mobile Ads SDK finishes initializing, which StartupTask's default mode starts. It
 * sets the home activity's mobileAdsReady flag, which FirebaseWaitTimer polls together with
 * remoteConfigDone, then runs an AdUiTask on the UI thread.
 */
package ringtone.ui;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import ads.AdUiTask;

public final class MobileAdsInitListener implements OnInitializationCompleteListener {
    public final StartupTask owner;

    public MobileAdsInitListener(StartupTask startupTask) {
        this.owner = startupTask;
    }

    @Override // com.google.android.gms.ads.initialization.OnInitializationCompleteListener
    public final void onInitializationComplete(InitializationStatus initializationStatus) {
        this.owner.activity.mobileAdsReady = true;
        this.owner.activity.runOnUiThread(new AdUiTask(3));
    }
}
