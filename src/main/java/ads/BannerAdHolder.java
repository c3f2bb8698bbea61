/*
 * Keeps one banner ad, built by either AdMob or LevelPlay, and hands it to a BannerReadyListener
 * as a plain View. loadBanner returns an existing view at once; otherwise it builds a new view for
 * the provider that AdPolicy.useLevelPlay selects and starts its load, giving that provider's
 * listener this holder and the activity. pauseBanner and resumeBanner forward to whichever view
 * exists. destroyBanner drops both views and the listener, so the next loadBanner starts a fresh
 * load.
 */
package ads;

import android.app.Activity;
import android.view.ViewGroup;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.unity3d.mediation.banner.LevelPlayBannerAdView;

import config.AdUnitIds;

public final class BannerAdHolder {
    public final String adUnitId;
    /**
     * At most one of adView and levelPlayBannerView is non-null: loadBanner builds one only when
     * both are null, and destroyBanner clears both.
     */
    public AdView adView;
    public LevelPlayBannerAdView levelPlayBannerView;
    /**
     * Replaced on every loadBanner call, even one that returns a cached view, and cleared by
     * destroyBanner.
     */
    public BannerReadyListener listener;

    public BannerAdHolder(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    /**
     * When a view already exists, onBannerReady is called synchronously with no check that its ad
     * has finished loading; otherwise this method only creates the view and starts the load.
     */
    public void loadBanner(Activity activity, BannerReadyListener listener) {
        this.listener = listener;
        if (adView != null) {
            listener.onBannerReady(adView);
            return;
        }
        if (levelPlayBannerView != null) {
            listener.onBannerReady(levelPlayBannerView);
            return;
        }
        // The provider follows AdPolicy.useLevelPlay: LevelPlay when it is true, AdMob when it is
        // false.
        if (AdPolicy.useLevelPlay) {
            if (levelPlayBannerView != null) {
                levelPlayBannerView.destroy();
            }
            levelPlayBannerView = null;
            levelPlayBannerView = new LevelPlayBannerAdView(activity, "rduov2lll1cay9wf");
            levelPlayBannerView.setBannerListener(new LevelPlayBannerListener(this, activity));
            // The view is stored before its load completes, so a second loadBanner during the load
            // returns this same view at once.
            levelPlayBannerView.loadAd();

        } else {
            if (adView != null) {
                adView.destroy();
                adView = null;
            }
            adView = new AdView(activity);
            adView.setAdUnitId(AdUnitIds.bannerId);
            adView.setAdSize(AdSize.BANNER);
            adView.setAdListener(new AdMobBannerListener(this, 2, activity));
            // A new AdRequest with default settings is built for each load.
            AdRequest adRequest = new AdRequest.Builder().build();
            adView.loadAd(adRequest);
        }


    }


    /**
     * removeAllViews clears every child of the parent, not only the banner, so the banner's parent
     * must hold nothing else. The views are dropped, so the next loadBanner loads a new one.
     */
    public void destroyBanner() {
        if (adView != null) {
            if (adView.getParent() != null) {
                ((ViewGroup) adView.getParent()).removeAllViews();
            }
            adView.destroy();
            adView = null;
        }
        if (levelPlayBannerView != null) {
            if (levelPlayBannerView.getParent() != null) {
                ((ViewGroup) levelPlayBannerView.getParent()).removeAllViews();
            }
            levelPlayBannerView.destroy();
            levelPlayBannerView = null;
        }
        listener = null;
    }

    public void pauseBanner() {
        if (adView != null) {
            adView.pause();
        }
        if (levelPlayBannerView != null) {
            // LevelPlay only pauses its auto refresh here; the view itself is left as it is.
            levelPlayBannerView.pauseAutoRefresh();
        }
    }

    /**
     * Has no effect when no banner has been built.
     */
    public void resumeBanner() {
        if (adView != null) {
            adView.resume();
        }
        if (levelPlayBannerView != null) {

            levelPlayBannerView.resumeAutoRefresh();
        }
    }


}
