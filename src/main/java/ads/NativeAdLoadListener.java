/*
 * Completes CustomNativeLoader's request: it clears loading and notifies the stored callback, then
 * caches and renders the ad, or destroys it when the activity is finishing or destroyed.
 */
package ads;

import android.widget.LinearLayout;

import com.google.android.gms.ads.nativead.NativeAd;

import base.BaseActivity;

public final class NativeAdLoadListener implements NativeAd.OnNativeAdLoadedListener {
  public final CustomNativeLoader loader;
  public final BaseActivity activity;
  public final LinearLayout container;

  public NativeAdLoadListener(CustomNativeLoader loader, BaseActivity activity, LinearLayout container) {
    this.loader = loader;
    this.activity = activity;
    this.container = container;
  }

  @Override
  public void onNativeAdLoaded(NativeAd nativeAd) {
    loader.loading = false;
    NativeAdCallback cb = loader.callback;
    if (cb != null) cb.onLoaded();
    // The callback fires before this check, so it reports success even when the ad is then
    // discarded.
    if (!activity.isDestroyed() && !activity.isFinishing()) {
      loader.nativeAd = nativeAd;
      loader.populateAdView(activity, container);
    } else if (nativeAd != null) {
      nativeAd.destroy();
    }
  }
}
