/*
 * Receives LevelPlay native-ad results for a NativeAdLoader and writes them into the loader's
 * shared state. Both outcomes clear loader.loading and notify loader.callback when it is set.
 */
package ads;

import android.app.Activity;
import android.view.View;
import android.widget.LinearLayout;

import com.ironsource.mediationsdk.adunit.adapter.utility.AdInfo;
import com.ironsource.mediationsdk.ads.nativead.LevelPlayNativeAd;
import com.ironsource.mediationsdk.ads.nativead.interfaces.LevelPlayNativeAdListener;
import com.ironsource.mediationsdk.logger.IronSourceError;

/**
 * LevelPlay native-ad listener of a NativeAdLoader (kind 17): shows a loaded ad in the container;
 * on failure empties and hides the container and reports to the loader's callback.
 */
public final class LevelPlayNativeHandler implements LevelPlayNativeAdListener {
    public final NativeAdLoader loader;
    public final Activity activity;
    public final LinearLayout container;
    public final int kind;

    public LevelPlayNativeHandler(NativeAdLoader loader, Activity activity, LinearLayout container, int kind, boolean flag) {
        this.loader = loader;
        this.activity = activity;
        this.container = container;
        this.kind = kind;
    }

    @Override
    public void onAdLoaded(LevelPlayNativeAd nativeAd, AdInfo adInfo) {
        loader.loading = false;
        // The ad is stored and the callback told before the activity check, so a result that
        // arrives while the activity is finishing is still recorded, just not populated into the
        // container.
        loader.ironSourceAd = nativeAd;
        if (loader.callback != null) {
            loader.callback.onLoaded();
        }
        if (!activity.isFinishing()) {
            loader.populateIronSource(nativeAd, activity, container);
        }
    }

    @Override
    public void onAdLoadFailed(LevelPlayNativeAd nativeAd, IronSourceError error) {
        // The container is emptied and hidden before loader.loading is cleared and the callback
        // runs, so the callback already sees it gone.
        container.removeAllViews();
        container.setVisibility(View.GONE);
        loader.loading = false;
        if (loader.callback != null) {
            loader.callback.onFailed();
        }
    }
}
