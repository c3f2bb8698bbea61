// Stands in for LevelPlayNativeAd: loadAd() answers no fill (509) unless LevelPlay.fill is on; a filled ad is plain (no assets).
package com.ironsource.mediationsdk.ads.nativead;

import android.os.Handler;
import android.os.Looper;

import com.ironsource.mediationsdk.adunit.adapter.utility.AdInfo;
import com.ironsource.mediationsdk.ads.nativead.interfaces.LevelPlayNativeAdListener;
import com.ironsource.mediationsdk.ads.nativead.interfaces.NativeAdDataInterface;
import com.ironsource.mediationsdk.logger.IronSourceError;
import com.unity3d.mediation.LevelPlay;

public class LevelPlayNativeAd {
    private LevelPlayNativeAdListener listener;

    private LevelPlayNativeAd(LevelPlayNativeAdListener listener) {
        this.listener = listener;
    }

    /**
     * No network request is made: the outcome depends only on LevelPlay.fill, and is posted to the
     * main looper.
     */
    public void loadAd() {
        Handler main = new Handler(Looper.getMainLooper());
        if (LevelPlay.fill) {
            main.post(() -> c(this));
        } else {
            IronSourceError error = new IronSourceError(509, "No fill");
            main.post(() -> e(this, error));
        }
    }

    // c(ad) = the SDK's load-success delivery lambda.
    public static void c(LevelPlayNativeAd ad) {
        if (ad.listener != null) {
            ad.listener.onAdLoaded(ad, new AdInfo());
        }
    }

    // e(ad, error) = the SDK's load-failure delivery lambda.
    public static void e(LevelPlayNativeAd ad, IronSourceError error) {
        if (ad.listener != null) {
            ad.listener.onAdLoadFailed(ad, error);
        }
    }

    public void destroyAd() {
        listener = null;
    }

    /**
     * Always null here, as no assets are loaded; a loaded LevelPlay ad carries its real assets.
     */
    public String getTitle() {
        return null;
    }

    public String getAdvertiser() {
        return null;
    }

    public String getCallToAction() {
        return null;
    }

    public NativeAdDataInterface.Image getIcon() {
        return null;
    }

    // Stands in for LevelPlayNativeAd.Builder.
    public static class Builder {
        private LevelPlayNativeAdListener listener;

        public Builder withListener(LevelPlayNativeAdListener listener) {
            this.listener = listener;
            return this;
        }

        public LevelPlayNativeAd build() {
            return new LevelPlayNativeAd(listener);
        }
    }
}
