// Stand-in for com.google.android.gms.ads.AdListener.
package com.google.android.gms.ads;

public abstract class AdListener {
    public void onAdClicked() {
    }

    public void onAdImpression() {
    }

    public void onAdFailedToLoad(LoadAdError error) {
    }

    public void onAdLoaded() {
    }
}
