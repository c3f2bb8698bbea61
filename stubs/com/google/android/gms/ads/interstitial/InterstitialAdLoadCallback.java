// Stand-in for com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback (onAdLoaded takes the erased InterstitialAd, as the app overrides it).
package com.google.android.gms.ads.interstitial;

import com.google.android.gms.ads.LoadAdError;

public abstract class InterstitialAdLoadCallback {
    public void onAdLoaded(Object ad) {
    }

    public void onAdFailedToLoad(LoadAdError error) {
    }
}
