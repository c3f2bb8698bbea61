/*
 * Handles AdMob ad events for two kinds of native ad loader, chosen by type. Type 0 casts owner to
 * NativeAdLoader, and any other value casts it to CustomNativeLoader. Clicks and impressions log
 * an analytics event named after the loader, then record the event through AdPolicy. A failed load
 * empties and hides the container, clears the loader's loading flag and calls the loader's
 * callback if one is set.
 */
package ads;

import android.app.Activity;
import android.content.Context;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;

import base.BaseActivity;
import config.AppState;

public final class NativeAdListener extends AdListener {
    // 0 when the owner is a NativeAdLoader, otherwise a CustomNativeLoader
    public final int type;
    public final Object owner;
    public final LinearLayout container;
    /**
     * Only its application context is used, for event logging and for the AdPolicy counters.
     */
    public final Activity activity;

    public NativeAdListener(Object owner, LinearLayout container, Activity activity, int type) {
        this.type = type;
        this.owner = owner;
        this.container = container;
        this.activity = activity;
    }

    /**
     * The event name passed to AppState.logEvent is built from the loader. A large
     * NativeAdLoader with placement "home" gives "LntvClkhome", and a CustomNativeLoader with tag
     * "x" gives "ntvClkx".
     */
    @Override
    public final void onAdClicked() {
        switch (type) {
            case 0: {
                super.onAdClicked();
                Context context = this.activity;
                Context applicationContext = context.getApplicationContext();
                NativeAdLoader loader = (NativeAdLoader) this.owner;
                AppState.logEvent(applicationContext, loader.sizeTag + "ntvClk" + loader.placement);
                AdPolicy.recordAdClick(context.getApplicationContext());
                return;
            }
            default: {
                super.onAdClicked();
                // For custom loaders the activity must be a BaseActivity, or this cast throws
                // ClassCastException.
                Context context = (BaseActivity) this.activity;
                Context applicationContext = context.getApplicationContext();
                CustomNativeLoader loader = (CustomNativeLoader) this.owner;
                AppState.logEvent(applicationContext, "ntvClk".concat(loader.tag));
                AdPolicy.recordAdClick(context.getApplicationContext());
                return;
            }
        }
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError error) {
        switch (type) {
            case 0: {
                // Removes the placeholder that NativeAdLoader.load put in the container and hides
                // the slot, so no blank space remains.
                this.container.removeAllViews();
                this.container.setVisibility(View.GONE);
                NativeAdLoader loader = (NativeAdLoader) this.owner;
                // Cleared so the next NativeAdLoader.load call is not turned away by its loading
                // check.
                loader.loading = false;
                Log.w("customNativeLoaderLarge", "failed " + error.getMessage());
                NativeAdCallback callback = loader.callback;
                if (callback != null) {
                    error.getMessage();
                    callback.onFailed();
                }
                return;
            }
            default: {
                this.container.removeAllViews();
                this.container.setVisibility(View.GONE);
                CustomNativeLoader loader = (CustomNativeLoader) this.owner;
                loader.loading = false;
                // This branch also sets loaded to true, although the load failed.
                loader.loaded = true;
                Log.w("customNativeLoader", "failed " + error.getMessage());
                NativeAdCallback callback = loader.callback;
                if (callback != null) {
                    error.getMessage();
                    callback.onFailed();
                }
                return;
            }
        }
    }

    @Override
    public final void onAdImpression() {
        // Mirrors onAdClicked with ntvImp in place of ntvClk: a small NativeAdLoader with
        // placement "home" logs "SntvImphome".
        switch (type) {
            case 0: {
                super.onAdImpression();
                Context context = this.activity;
                Context applicationContext = context.getApplicationContext();
                NativeAdLoader loader = (NativeAdLoader) this.owner;
                AppState.logEvent(applicationContext, loader.sizeTag + "ntvImp" + loader.placement);
                AdPolicy.recordAdImpression(context.getApplicationContext());
                return;
            }
            default: {
                super.onAdImpression();
                Context context = (BaseActivity) this.activity;
                Context applicationContext = context.getApplicationContext();
                CustomNativeLoader loader = (CustomNativeLoader) this.owner;
                AppState.logEvent(applicationContext, "ntvImp".concat(loader.tag));
                AdPolicy.recordAdImpression(context.getApplicationContext());
                return;
            }
        }
    }
}
