/*
 * Loads one native ad per instance into a caller's container and re-renders it on later calls.
 * load checks its state in a fixed order: first the loaded flag, which fails the callback at once,
 * then loading, which ignores the call, then a cached ad, which is redrawn; only after these does
 * it start a request behind a placeholder. NativeAdLoadListener finishes the request by clearing
 * loading, then storing and rendering the ad while the activity is alive. release destroys the ad
 * and drops the callback, so a later load starts over.
 */
package ads;

import android.util.Log;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.VideoOptions;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdOptions;
import com.google.android.gms.ads.nativead.NativeAdView;

import base.BaseActivity;

import config.AdUnitIds;

import my.name.ringtone.maker.callernameringtonemaker.R;

public final class CustomNativeLoader {
  public final String tag;
    public NativeAd nativeAd;
    public NativeAdCallback callback;
    public boolean loading = false;
    public boolean loaded = false;

    public CustomNativeLoader(String tag) {
        this.tag = tag;
    }

  /**
   * Dropping the callback means a request still in flight skips its onLoaded call; loading is left
   * as it is.
   */
  public void release() {
    if (nativeAd != null) nativeAd.destroy();
    nativeAd = null;
    callback = null;
  }

    public void load(BaseActivity activity, LinearLayout container, NativeAdCallback callback) {
        Log.w("customNativeLoader","load");
        Log.w("customNativeLoader","load called " + tag + "==========");
      // Stored before any branch, so even an ignored call replaces the callback that the pending
      // request will notify.
      this.callback = callback;
        if(!loaded) {


            if(!loading) {

                // A cached ad is reused without a new request and without calling the callback; a
                // null container skips rendering.
                if (nativeAd != null) {

                    if (container!= null) {
                        container.removeAllViews();
                        populateAdView(activity, container);
                    }

                    Log.w("customNativeLoader", "already loded returend native ad");
                    return;
                }

                // Without a container and without a cached ad nothing is requested and loading
                // stays false, so a later call can try again.
                if (container == null) {
                    Log.w("customNativeLoader","congtainer null");
                    return;
                }
                // Set before the request so overlapping calls only log until NativeAdLoadListener
                // clears it.
                loading=true;

                // Placeholder view shown while the ad loads
                View loadingAdView = LayoutInflater.from(activity).inflate(R.layout.native_ad_layout, null);
                // 140 dp becomes pixels for the screen density, for example 280 px at density 2.0;
                // the width -1 means match parent.
                int sizeInPx = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
                        140,
                        activity.getApplicationContext().getResources().getDisplayMetrics());
                loadingAdView.setLayoutParams(new LinearLayout.LayoutParams(-1, sizeInPx));
                container.removeAllViews();
                container.addView(loadingAdView);
                container.setVisibility(View.VISIBLE);

                AdLoader.Builder builder = new AdLoader.Builder(activity, AdUnitIds.customUnit);
                builder.forNativeAd(new NativeAdLoadListener(this, activity, container));

                VideoOptions videoOptions = new VideoOptions.Builder()
                        .setStartMuted(true)
                        .build();

                NativeAdOptions adOptions = new NativeAdOptions.Builder()
                        .setVideoOptions(videoOptions)
                        .build();

                builder.withNativeAdOptions(adOptions);

                AdLoader adLoader = builder.withAdListener(new NativeAdListener(this, container,activity, 1)).build();
                adLoader.loadAd(new AdRequest.Builder().build());
            }
            else
            {

                Log.w("customNativeLoader","loadinng already");
            }
        }else
        {
            // The caller is told to fall back without touching the container or the cached ad.
            callback.onFailed();
        }
    }

    public void populateAdView(BaseActivity activity, LinearLayout container) {
        if (nativeAd == null) return;
        // Inflating with the container as parent but without attaching gives the view the
        // container's layout params; the view is added below, after the placeholder is cleared.
        NativeAdView adView = (NativeAdView) activity.getLayoutInflater()
                .inflate(R.layout.ad_unified_admob, container, false);

        NativeAd nativeAd = this.nativeAd;

        Log.w("customNativeLoader","populate views");
        adView.setHeadlineView(adView.findViewById(R.id.primary));
        adView.setCallToActionView(adView.findViewById(R.id.cta));
        adView.setIconView(adView.findViewById(R.id.icon));
        adView.setAdvertiserView(adView.findViewById(R.id.secondary));
        ((TextView) adView.getHeadlineView()).setText(nativeAd.getHeadline());
        // Unlike AllRoundAdLoader's view, this layout registers no media view, so only the
        // headline, call-to-action, icon and advertiser are bound.
        if (nativeAd.getCallToAction() == null) {
            adView.getCallToActionView().setVisibility(View.INVISIBLE);
        } else {
            adView.getCallToActionView().setVisibility(View.VISIBLE);
            ((Button) adView.getCallToActionView()).setText(nativeAd.getCallToAction());
        }
        if (nativeAd.getIcon() == null) {
            adView.getIconView().setVisibility(View.GONE);
        } else {
            ((ImageView) adView.getIconView()).setImageDrawable(nativeAd.getIcon().getDrawable());
            adView.getIconView().setVisibility(View.VISIBLE);
        }
        if (nativeAd.getAdvertiser() == null) {
            adView.getAdvertiserView().setVisibility(View.INVISIBLE);
        } else {
            ((TextView) adView.getAdvertiserView()).setText(nativeAd.getAdvertiser());
            adView.getAdvertiserView().setVisibility(View.VISIBLE);
        }
        adView.setNativeAd(nativeAd);
        container.removeAllViews();
        container.addView(adView);
        container.setVisibility(View.VISIBLE);


        // Only the direct parent is made visible, one level up.
        if(container.getParent()!=null)
        {
            ((ViewGroup)container.getParent()).setVisibility(View.VISIBLE);

        }

    }
}
