/*
 * Keeps one process-wide loader that requests native ads, caches them and renders the newest into
 * a small ad view. requestAd starts a request whose loaded ads reach HomepageAdLoadedListener,
 * which appends them to ads, and whose failures and impressions reach LoaderAdListener, which
 * calls scheduleRetry to post retryTask on handler. The context field must be set before requestAd
 * or createAdView is used, and homepage, when set, asks for the next loaded ad to be shown on the
 * homepage.
 */
package ads;

import android.content.Context;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.VideoOptions;
import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdOptions;
import com.google.android.gms.ads.nativead.NativeAdView;

import ringtone.ui.NativeLargeAdListener;
import ringtone.ui.TaskRunner;

import config.AdUnitIds;

import my.name.ringtone.maker.callernameringtonemaker.R;

import java.util.ArrayList;

public final class AllRoundAdLoader {
    public static AllRoundAdLoader instance;

    /**
     * The newest ad is last; HomepageAdLoadedListener destroys and drops the oldest once more than
     * two are held.
     */
    public final ArrayList<NativeAd> ads = new ArrayList<>();

    public boolean enabled = true;

    public boolean loading = false;
    /**
     * Grows by one per failed load and multiplies the retry delay in scheduleRetry.
     */
    public int failureCount = 0;
    public final Handler handler = new Handler();
    public final TaskRunner retryTask = new TaskRunner(11, this);
  /**
   * Used by the next loaded ad and then cleared, so each registration gets at most one render.
   */
  public NativeLargeAdListener homepage;
  public Context context;

  // Failures back off linearly with the failure count
  public static void scheduleRetry(AllRoundAdLoader loader, boolean isFailure) {
    // Incrementing before the delay is computed makes the first failure wait one full delay rather
    // than none.
    if (isFailure) loader.failureCount++;
    Handler handler = loader.handler;
    TaskRunner task = loader.retryTask;
    // Removing the pending task first keeps at most one retry queued. Example: on the third
    // failure the delay is 3 × AdPolicy.nativeRefreshDelay; after an impression it is AdPolicy.nativeRefreshDelay.
    handler.removeCallbacks(task);
    handler.postDelayed(task, isFailure ? (long) loader.failureCount * AdPolicy.nativeRefreshDelay : AdPolicy.nativeRefreshDelay);
  }

    /**
     * Synchronized so concurrent first calls still create a single instance.
     */
    public static synchronized AllRoundAdLoader getInstance() {

        if (instance == null) {
            instance = new AllRoundAdLoader();
        }
        return instance;
    }

  public void requestAd() {
    // A missing context or a cleared enabled flag drops the request silently, and with no listener
    // attached no retry is scheduled either.
    if (context == null) return;
        if(!enabled) return;
        AdLoader.Builder builder = new AdLoader.Builder(context, AdUnitIds.allRoundUnit);
        builder.forNativeAd(new HomepageAdLoadedListener(this));

        VideoOptions videoOptions = new VideoOptions.Builder()
                .setStartMuted(true)
                .build();

        NativeAdOptions adOptions = new NativeAdOptions.Builder()
                .setVideoOptions(videoOptions)
                .build();

        builder.withNativeAdOptions(adOptions);

        AdLoader adLoader = builder.withAdListener(new LoaderAdListener(this)).build();
        adLoader.loadAd(new AdRequest.Builder().build());

    }

    public boolean hasAd() {

        if(!ads.isEmpty() && ads.get(ads.size() -1)!=null)
        return true;

        return false;
    }


    public NativeAdView createAdView() {
        // Returns null in the same cases where hasAd is false, so callers can test either.
        if (ads.isEmpty()) return null;
        if (ads.get(ads.size() - 1) == null) return null;

        NativeAdView adView = (NativeAdView) LayoutInflater.from(context)
                .inflate(R.layout.ad_unified_admob_small, null);

        // The ad stays in the list, so repeated calls bind the same ad to new views.
        NativeAd nativeAd = ads.get(ads.size() - 1);

        Log.w("AllRoundNative", "populate views");

        // Asset views are registered first, and setNativeAd is called last, once every registered
        // view is filled or hidden.
        adView.setMediaView((MediaView) adView.findViewById(R.id.ad_media));
        adView.setHeadlineView(adView.findViewById(R.id.primary));
        adView.setCallToActionView(adView.findViewById(R.id.cta));
        adView.setIconView(adView.findViewById(R.id.icon));
        adView.setAdvertiserView(adView.findViewById(R.id.secondary));

        ((TextView) adView.getHeadlineView()).setText(nativeAd.getHeadline());

        // A missing media or icon uses GONE and frees the space, while a missing call-to-action or
        // advertiser uses INVISIBLE and keeps the layout's spacing.
        if (nativeAd.getMediaContent() != null) {
            adView.getMediaView().setMediaContent(nativeAd.getMediaContent());
        } else {
            adView.getMediaView().setVisibility(View.GONE);
        }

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


        return adView;
    }

}
