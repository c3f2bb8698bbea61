/*
 * Places a loaded banner view into the editor's R.id.bannner_ad slot and makes the slot visible;
 * if the layout lacks the slot, the banner is ignored.
 */
package events;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import ads.BannerReadyListener;
import my.name.ringtone.maker.callernameringtonemaker.NewCreateRingtone;
import my.name.ringtone.maker.callernameringtonemaker.R;

/**
 * Editor banner (kind 27): puts the loaded banner into R.id.bannner_ad.
 */
public final class AdEventCallback implements BannerReadyListener {
    public final int kind;
    public final NewCreateRingtone activity;

    public AdEventCallback(int kind, NewCreateRingtone activity) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public void onBannerReady(View banner) {
        LinearLayout slot = activity.findViewById(R.id.bannner_ad);
        if (slot == null) {
            return;
        }
        // The banner is detached from its previous parent first, since addView throws for a view
        // that already has one.
        if (banner.getParent() != null) {
            ((ViewGroup) banner.getParent()).removeAllViews();
        }
        slot.removeAllViews();
        slot.setVisibility(View.VISIBLE);
        slot.addView(banner);
    }
}
