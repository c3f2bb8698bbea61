/*
 * Serves as two callbacks picked by the caller. As the LevelPlay init listener it only logs on
 * success. As the banner-ready listener it moves the banner into the settings screen's
 * R.id.banner_container. Only onBannerReady casts target, so that path needs a NewSetting.
 */
package dispatch;

import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.unity3d.mediation.LevelPlayConfiguration;
import com.unity3d.mediation.LevelPlayInitListener;

import ads.BannerReadyListener;
import my.name.ringtone.maker.callernameringtonemaker.NewSetting;
import my.name.ringtone.maker.callernameringtonemaker.R;

/**
 * Kind 28 (target NewHomepage): LevelPlay initialisation listener, logs the outcome.
 * Kind 29 (target NewSetting): settings banner, put into R.id.banner_container.
 */
public final class ActivityListener implements LevelPlayInitListener, BannerReadyListener {
    public final int kind;
    public final Object target;

    public ActivityListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onInitSuccess(LevelPlayConfiguration configuration) {
        Log.w("NewHomepageLog", "LevelPlay initialised");
    }

    @Override
    public void onBannerReady(View banner) {
        LinearLayout slot = ((NewSetting) target).findViewById(R.id.banner_container);
        // A layout without the container leaves the banner unplaced.
        if (slot == null) {
            return;
        }
        // A view can have only one parent and addView throws if it already has one; this clears
        // every child of the old parent, not just the banner.
        if (banner.getParent() != null) {
            ((ViewGroup) banner.getParent()).removeAllViews();
        }
        // Emptying the slot first keeps a repeated callback from stacking banners.
        slot.removeAllViews();
        slot.setVisibility(View.VISIBLE);
        slot.addView(banner);
    }
}
