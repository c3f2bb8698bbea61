/*
 * Receives interstitial load results and keeps the newest loaded ad in InterstitialManager's
 * static interstitialAd field, where other code reads it when showing ads.
 */
package ringtone.ui;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

public final class AdLoadCallback extends InterstitialAdLoadCallback {
    @Override
    public final void onAdFailedToLoad(LoadAdError loadAdError) {
        super.onAdFailedToLoad(loadAdError);
        // A failed load passes 30000 to InterstitialManager.scheduleReload so another load is
        // scheduled.
        InterstitialManager.scheduleReload(30000);
        loadAdError.getMessage();
    }

    @Override
    public final void onAdLoaded(Object obj) {
        InterstitialAd ad = (InterstitialAd) obj;
        super.onAdLoaded(ad);
        if (InterstitialManager.interstitialAd != null) {
            InterstitialManager.interstitialAd = null;
        }
        // Any previous ad is replaced, so the field always holds the latest successful load.
        InterstitialManager.interstitialAd = ad;
    }
}
