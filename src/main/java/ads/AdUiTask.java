package ads;

import android.util.Log;

import ringtone.ui.InterstitialManager;

/**
 * Kind 2: after an interstitial closed or failed, closes the "loading ad" dialog.
 * Kind 3: Mobile Ads initialisation finished (logged).
 */
public final class AdUiTask implements Runnable {
    public final int kind;

    public AdUiTask(int kind) {
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 3) {
            Log.w("NewHomepageLog", "mobile ads initialised");
            return;
        }
        if (InterstitialManager.loadingDialog != null && InterstitialManager.loadingDialog.isShowing()) {
            InterstitialManager.loadingDialog.cancel();
        }
    }
}
