/*
 * Receives ad callbacks for the home screen's native banner and places a ready banner view into
 * the activity's banner container. A failed native ad hides the nativeLarage view and asks the
 * activity to load a regular banner instead, and that banner's view then arrives through
 * onBannerReady.
 */
package ringtone.ui;

import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import ads.BannerReadyListener;
import ads.NativeAdCallback;
import my.name.ringtone.maker.callernameringtonemaker.NewHomepage;
import my.name.ringtone.maker.callernameringtonemaker.R;

public final class BannerAdListener implements BannerReadyListener, NativeAdCallback {
    public final NewHomepage activity;

    public BannerAdListener(NewHomepage newHomepage) {
        this.activity = newHomepage;
    }

    @Override // ads.NativeAdCallback
    public void onLoaded() {
        Log.w("NewHomepageLog", "native banenr loaded");
    }

    @Override // ads.NativeAdCallback
    public void onFailed() {
        Log.w("NewHomepageLog", "native banner failed");
        NewHomepage newHomepage = this.activity;
        // The native slot is hidden before loadBanner runs, so the empty slot takes no layout
        // space while the fallback banner loads.
        newHomepage.findViewById(R.id.nativeLarage).setVisibility(View.GONE);
        newHomepage.loadBanner();
    }

    @Override // ads.BannerReadyListener
    public void onBannerReady(View view) {
        ViewGroup viewGroup = this.activity.findViewById(R.id.banner_container);
        if (viewGroup != null) {
            // A view can have only one parent, so it is detached from any earlier container before
            // addView, which would otherwise throw IllegalStateException; note that removeAllViews
            // also clears any other children of that old parent.
            if (view.getParent() != null) {
                ((ViewGroup) view.getParent()).removeAllViews();
            }
            // The container is emptied first, so only this banner stays in it.
            viewGroup.setVisibility(View.VISIBLE);
            viewGroup.removeAllViews();
            viewGroup.addView(view);
            Log.w("NewHomepageLog", "banner added to view");
        }
    }
}
