/*
 * Relays AdMob banner events to a BannerAdHolder. Each click and impression goes to AdPolicy,
 * which raises its counter, writes all four counters to the "new_pref" preferences and recomputes
 * ctr. A load failure is only logged.
 */
package ads;

import android.app.Activity;
import android.util.Log;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;


/**
 * AdMob banner listener of a BannerAdHolder (kind 2): hands a loaded banner to the holder's
 * listener and counts clicks and impressions.
 */
public final class AdMobBannerListener extends AdListener {
    public final BannerAdHolder holder;
    public final int kind;
    public final Activity activity;

    public AdMobBannerListener(BannerAdHolder holder, int kind, Activity activity) {
        this.holder = holder;
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public void onAdLoaded() {
        // With no listener, or once the activity is finishing, the loaded view is not handed on
        // and nothing else happens.
        if (holder.listener != null && !activity.isFinishing()) {
            holder.listener.onBannerReady(holder.adView);
        }
    }

    @Override
    public void onAdFailedToLoad(LoadAdError error) {
        Log.w("BannerAdHolder", "banner failed: " + error.getMessage());
    }

    @Override
    public void onAdClicked() {
        // Uses the application context for the preferences write.
        AdPolicy.recordAdClick(activity.getApplicationContext());
    }

    @Override
    public void onAdImpression() {
        AdPolicy.recordAdImpression(activity.getApplicationContext());
    }
}
