package tasks;

import android.app.Activity;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.nativead.NativeAdView;

import ringtone.ui.InterstitialCallback;
import ringtone.ui.InterstitialManager;
import ringtone.ui.NativeLargeAdListener;

/**
 * Kind 23: after the "loading ad" dialog, shows the loaded interstitial (InterstitialCallback
 * then opens intent) or, without one, closes the dialog and opens intent at once.
 * Kind 24: adds the home page's shared native ad view to its slot.
 */
public final class DelayedPopulateTask implements Runnable {
    public final int kind;
    public final Activity activity;
    public final Intent intent;
    public final String placement;
    public final LinearLayout layout;
    public final NativeAdView adView;

    public DelayedPopulateTask(int kind, Activity activity, Intent intent, String placement) {
        this.kind = kind;
        this.activity = activity;
        this.intent = intent;
        this.placement = placement;
        this.layout = null;
        this.adView = null;
    }

    public DelayedPopulateTask(NativeLargeAdListener home, LinearLayout layout, NativeAdView adView, int kind, boolean flag) {
        this.kind = kind;
        this.activity = home.activity;
        this.intent = null;
        this.placement = null;
        this.layout = layout;
        this.adView = adView;
    }

    @Override
    public void run() {
        if (kind == 24) {
            if (!activity.isFinishing()) {
                layout.getLayoutParams().height = ViewGroup.LayoutParams.WRAP_CONTENT;
                layout.setBackground(null);
                layout.addView(adView);
            }
            return;
        }
        InterstitialAd ad = InterstitialManager.interstitialAd;
        if (ad != null) {
            ad.setFullScreenContentCallback(new InterstitialCallback(this));
            ad.show(activity);
            return;
        }
        if (InterstitialManager.loadingDialog != null && InterstitialManager.loadingDialog.isShowing()) {
            InterstitialManager.loadingDialog.cancel();
        }
        if (intent != null) {
            activity.startActivity(intent);
        }
    }
}
