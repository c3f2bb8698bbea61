package listeners;

import android.util.Log;
import android.view.View;

import ads.NativeAdCallback;
import my.name.ringtone.maker.callernameringtonemaker.LastPage;
import my.name.ringtone.maker.callernameringtonemaker.R;

/**
 * Small native ad of the result page (kind 26); on failure hides its slot and tries a banner.
 */
public final class NativeLoadListener implements NativeAdCallback {
    public final int kind;
    public final LastPage page;

    public NativeLoadListener(int kind, LastPage page) {
        this.kind = kind;
        this.page = page;
    }

    @Override
    public void onLoaded() {
        Log.w("LastPage", "native small loaded");
    }

    @Override
    public void onFailed() {
        Log.w("LastPage", "native small failed");
        View slot = page.findViewById(R.id.nativelay);
        if (slot != null) {
            slot.setVisibility(View.GONE);
        }
        page.loadBannerAd();
    }
}
