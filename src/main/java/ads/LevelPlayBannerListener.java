/*
 * Relays LevelPlay banner-view events to a BannerAdHolder. A failure is only logged.
 */
package ads;

import android.app.Activity;
import android.util.Log;

import com.unity3d.mediation.LevelPlayAdError;
import com.unity3d.mediation.LevelPlayAdInfo;
import com.unity3d.mediation.banner.LevelPlayBannerAdViewListener;

/**
 * LevelPlay banner listener of a BannerAdHolder: hands a loaded banner to the holder's listener.
 */
public final class LevelPlayBannerListener implements LevelPlayBannerAdViewListener {
    public final BannerAdHolder holder;
    public final Activity activity;

    public LevelPlayBannerListener(BannerAdHolder holder, Activity activity) {
        this.holder = holder;
        this.activity = activity;
    }

    @Override
    public void onAdLoaded(LevelPlayAdInfo adInfo) {
        // Both a null listener and a finishing activity drop the loaded view silently. Unlike the
        // AdMob listener, no clicks or impressions are counted here.
        if (holder.listener != null && !activity.isFinishing()) {
            holder.listener.onBannerReady(holder.levelPlayBannerView);
        }
    }

    @Override
    public void onAdLoadFailed(LevelPlayAdError error) {
        Log.w("BannerAdHolder", "LevelPlay banner failed: " + error);
    }
}
