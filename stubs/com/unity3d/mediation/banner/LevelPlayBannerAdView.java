// Stands in for LevelPlayBannerAdView: loadAd() answers no fill (509) unless LevelPlay.fill is on.
package com.unity3d.mediation.banner;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.unity3d.mediation.LevelPlay;
import com.unity3d.mediation.LevelPlayAdError;
import com.unity3d.mediation.LevelPlayAdInfo;

public class LevelPlayBannerAdView extends FrameLayout {
    private LevelPlayBannerAdViewListener listener;

    public LevelPlayBannerAdView(Context context) {
        super(context);
    }

    public LevelPlayBannerAdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * The ad unit id is ignored here, while the real view loads ads for that unit.
     */
    public LevelPlayBannerAdView(Context context, String adUnitId) {
        super(context);
    }

    public void setBannerListener(LevelPlayBannerAdViewListener listener) {
        this.listener = listener;
    }

    /**
     * No request is made; the result depends only on LevelPlay.fill.
     */
    public void loadAd() {
        LevelPlayBannerAdViewListener target = listener;
        if (target == null) {
            return;
        }
        boolean filled = LevelPlay.fill;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (filled) {
                target.onAdLoaded(new LevelPlayAdInfo());
            } else {
                target.onAdLoadFailed(new LevelPlayAdError(509, "No fill"));
            }
        });
    }

    // No refresh runs here, so there is nothing to pause or resume.
    public void pauseAutoRefresh() {
    }

    public void resumeAutoRefresh() {
    }

    public void destroy() {
        listener = null;
        removeAllViews();
    }
}
