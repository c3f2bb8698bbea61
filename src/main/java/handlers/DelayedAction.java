package handlers;

import ringtone.ui.InterstitialManager;

/**
 * Interstitial reload (kind 2), posted by InterstitialManager.scheduleReload: allows loading
 * again and asks for a new ad.
 */
public final class DelayedAction implements Runnable {
    public final int kind;

    public DelayedAction(int kind) {
        this.kind = kind;
    }

    @Override
    public void run() {
        InterstitialManager.loadAllowed = true;
        InterstitialManager.loadAd();
    }
}
