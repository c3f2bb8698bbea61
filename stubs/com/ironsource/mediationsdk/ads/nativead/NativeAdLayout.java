// Stands in for the LevelPlay NativeAdLayout: a FrameLayout that keeps the asset views and the registered ad.
package com.ironsource.mediationsdk.ads.nativead;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

public class NativeAdLayout extends FrameLayout {
    private TextView titleView;
    private TextView advertiserView;
    private Button callToActionView;
    private ImageView iconView;
    private LevelPlayMediaView mediaView;
    private LevelPlayNativeAd nativeAd;

    public NativeAdLayout(Context context) {
        super(context);
    }

    public NativeAdLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setTitleView(TextView view) {
        titleView = view;
    }

    public void setAdvertiserView(TextView view) {
        advertiserView = view;
    }

    public void setCallToActionView(Button view) {
        callToActionView = view;
    }

    public void setIconView(ImageView view) {
        iconView = view;
    }

    public void setMediaView(LevelPlayMediaView view) {
        mediaView = view;
    }

    /**
     * Only keeps the ad; unlike LevelPlay, no assets are bound into the stored views and no clicks
     * or impressions are tracked.
     */
    public void registerNativeAdViews(LevelPlayNativeAd ad) {
        nativeAd = ad;
    }
}
