/*
 * Receives a loaded AdMob native ad for a NativeAdLoader. It first clears the loader's loading
 * flag and calls the callback's onLoaded. If the activity is destroyed or finishing, the ad is
 * destroyed. Otherwise the ad is stored as the loader's admobAd and drawn into the container by
 * populateAdmob.
 */
package ads;

import android.app.Activity;
import android.util.Log;
import android.widget.LinearLayout;

import com.google.android.gms.ads.nativead.NativeAd;

public final class NativeAdLoadedHandler implements NativeAd.OnNativeAdLoadedListener {
    public final NativeAdLoader loader;
    public final Activity activity;
    public final LinearLayout container;

    public NativeAdLoadedHandler(NativeAdLoader loader, Activity activity, LinearLayout container) {
        this.loader = loader;
        this.activity = activity;
        this.container = container;
    }

    @Override
    public final void onNativeAdLoaded(NativeAd nativeAd) {
        this.loader.loading = false;
        Log.w("customNativeLoaderLarge", "admbo natgive loaded");
        if (this.loader.callback != null) {
            this.loader.callback.onLoaded();
        }

        if (this.activity != null && this.activity.isDestroyed() || this.activity.isFinishing()) {
            if (nativeAd != null) {
                nativeAd.destroy();
            }

        } else {
            // Stored first, because populateAdmob reads admobAd and returns early when it is null.
            this.loader.admobAd = nativeAd;
            this.loader.populateAdmob(this.activity, this.container);
        }
    }
}
