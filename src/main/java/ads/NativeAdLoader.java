/*
 * Loads one native ad for a placement from LevelPlay or AdMob, as AdPolicy.useLevelPlay selects,
 * and shows it in a LinearLayout. load reuses an ad it already holds. Otherwise it shows a sized
 * placeholder, sets loading and starts a request. AdMob results go to NativeAdLoadedHandler, which
 * stores the ad and calls populateAdmob, and NativeAdListener handles AdMob failures and events.
 * LevelPlay results go to LevelPlayNativeHandler. destroy releases both ads.
 */
package ads;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.Log;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;

import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.VideoOptions;
import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdOptions;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.ironsource.mediationsdk.ads.nativead.LevelPlayMediaView;
import com.ironsource.mediationsdk.ads.nativead.LevelPlayNativeAd;
import com.ironsource.mediationsdk.ads.nativead.NativeAdLayout;
import com.ironsource.mediationsdk.ads.nativead.interfaces.NativeAdDataInterface;

import config.AdUnitIds;
import my.name.ringtone.maker.callernameringtonemaker.R;

public final class NativeAdLoader {
    public final String placement;
    public final boolean large;
    /**
     * "L" or "S"; NativeAdListener puts it at the start of its analytics event names.
     */
    public final String sizeTag;
    /**
     * Set by load when a request starts. NativeAdLoadedHandler clears it, and NativeAdListener
     * clears it when an AdMob load fails.
     */
    public boolean loading = false;
    /**
     * Replaced on every load call, even one that returns early.
     */
    public NativeAdCallback callback;


    public NativeAdLoader(String placement, boolean large) {
        this.placement = placement;
        this.large = large;

        this.sizeTag = large ? "L" : "S";
    }

    public LevelPlayNativeAd ironSourceAd;
    public NativeAd admobAd;

    /**
     * Also drops the callback, but does not reset loading; a destroy during a request leaves later
     * load calls returning early until that request ends.
     */
    public void destroy() {
        if (admobAd != null) {
            admobAd.destroy();
        }

        if (ironSourceAd != null) {
            ironSourceAd.destroyAd();
        }
        ironSourceAd = null;
        admobAd = null;
        this.callback = null;
    }

    public void load(Activity activity, LinearLayout container, NativeAdCallback callback) {
        Log.w("customNativeLoaderLarge", "load");
        Log.w("customNativeLoaderLarge", "load called " + placement + "==========");
        this.callback = callback;
        // The new callback is already stored, so the pending request reports to it rather than to
        // the earlier one.
        if (loading) {
            Log.w("customNativeLoaderLarge", "loadinng already");

            return;
        }

        // A stored AdMob ad is drawn again into the given container without a new request; with a
        // null container nothing is drawn, but the call still returns here.
        if (admobAd != null) {
            if (container != null) {
                container.removeAllViews();
                populateAdmob(activity, container);
            }
            Log.w("customNativeLoaderLarge", "already loded returend native ad");
            return;
        }

        // A stored LevelPlay ad is reused only when the activity is usable and a container is
        // given; otherwise control falls through and may start a new request.
        if (ironSourceAd != null) {
            if (activity != null && !activity.isFinishing()) {
                if (container != null) {
                    populateIronSource(ironSourceAd, activity, container);
                    Log.w("customNativeLoaderLarge", "already loded returend iron native ad");
                    return;

                }
            }
        }


        // No request starts without a place to show it, and loading stays false.
        if (container == null || activity == null) {
            Log.w("customNativeLoaderLarge", "congtainer or actiivty null");
            return;
        }

        loading = true;

        // The placeholder keeps space reserved while the request runs; it is replaced when an ad
        // is drawn, and an AdMob failure removes it.
        View loadingView = LayoutInflater.from(activity).inflate(R.layout.native_loading_layout, null);
        Context context = activity.getApplicationContext();
        // Placeholder height in dp is 300 only for a large loader when useLevelPlay is false, otherwise
        // 140. On a screen with density 2.0, 300 dp becomes 600 px.
        int heightDp = (!AdPolicy.useLevelPlay && large ? 300 : 140);
        int loadingViewHeight = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, heightDp, context.getResources().getDisplayMetrics());
        LinearLayout.LayoutParams loadingParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, loadingViewHeight);
        loadingView.setLayoutParams(loadingParams);
        container.removeAllViews();
        container.addView(loadingView);
        container.setVisibility(View.VISIBLE);


        if (AdPolicy.useLevelPlay) {
            // No reference to the LevelPlay ad is kept here; LevelPlayNativeHandler receives this
            // loader, the activity and the container.
            new LevelPlayNativeAd.Builder().withListener(new LevelPlayNativeHandler(this, activity, container, 17, false)).build().loadAd();
        } else {
            loadAdmob(activity, container);
        }


    }

    /**
     * Builds one AdMob request whose video starts muted. NativeAdLoadedHandler receives the ad,
     * and NativeAdListener with type 0 receives failures, clicks and impressions.
     */
    public void loadAdmob(Activity activity, LinearLayout container) {

        AdLoader.Builder builder = new AdLoader.Builder(activity, AdUnitIds.nativeId);
        builder.forNativeAd(new NativeAdLoadedHandler(this, activity, container));
        VideoOptions videoOptions = new VideoOptions.Builder()
                .setStartMuted(true)
                .build();
        NativeAdOptions adOptions = new NativeAdOptions.Builder()
                .setVideoOptions(videoOptions)
                .build();
        builder.withNativeAdOptions(adOptions);
        AdLoader adLoader = builder
                .withAdListener(new NativeAdListener(this, container, activity, 0)).build();
        adLoader.loadAd((new AdRequest.Builder()).build());
    }

    public void populateAdmob(Activity activity, LinearLayout container) {
        if (admobAd == null) {
            return;
        }
        // The view is not attached on inflation, so it joins the container only through the
        // addView below, after the container has been emptied.
        NativeAdView adView = (NativeAdView) activity.getLayoutInflater().inflate(large ? R.layout.native_ad_layout : R.layout.native_ad_small_layout, container, false);
        NativeAd nativeAd = admobAd;
        Log.w("customNativeLoaderLarge", "populate views");
        MediaView mediaView = adView.findViewById(R.id.media_view);
        adView.setMediaView(mediaView);
        adView.setHeadlineView(adView.findViewById(R.id.primary));
        adView.setCallToActionView(adView.findViewById(R.id.cta));
        adView.setIconView(adView.findViewById(R.id.icon));
        adView.setAdvertiserView(adView.findViewById(R.id.secondary));
        // Fields are filled only when every expected child exists in the inflated layout;
        // otherwise the unfilled view is still added and setNativeAd is not called.
        if (adView.getHeadlineView() != null && adView.getMediaView() != null && adView.getCallToActionView() != null && adView.getIconView() != null && adView.getAdvertiserView() != null) {
            ((TextView) adView.getHeadlineView()).setText((nativeAd.getHeadline()));
            if (nativeAd.getMediaContent() != null) {
                adView.getMediaView().setMediaContent(nativeAd.getMediaContent());
            } else {
                adView.getMediaView().setVisibility(View.GONE);
            }

            // A missing call to action or advertiser is made INVISIBLE, which keeps its space;
            // missing media or a missing icon is made GONE.
            if (nativeAd.getCallToAction() == null) {
                adView.getCallToActionView().setVisibility(View.INVISIBLE);
            } else {
                adView.getCallToActionView().setVisibility(View.VISIBLE);
                ((Button) adView.getCallToActionView()).setText(nativeAd.getCallToAction());
            }

            if (nativeAd.getIcon() == null) {
                adView.getIconView().setVisibility(View.GONE);
            } else {
                ((ImageView) adView.getIconView()).setImageDrawable(nativeAd.getIcon().getDrawable());
                adView.getIconView().setVisibility(View.VISIBLE);
            }

            if (nativeAd.getAdvertiser() == null) {
                adView.getAdvertiserView().setVisibility(View.INVISIBLE);
            } else {
                ((TextView) adView.getAdvertiserView()).setText(nativeAd.getAdvertiser());
                adView.getAdvertiserView().setVisibility(View.VISIBLE);
            }

            // Binds the ad to the asset views registered and filled above.
            adView.setNativeAd(nativeAd);
        }

        container.removeAllViews();
        container.setVisibility(View.VISIBLE);
        container.addView(adView);
    }

    public void populateIronSource(LevelPlayNativeAd nativeAd, Activity activity, LinearLayout container) {

        if (nativeAd == null) {
            return;

        }

        // Not attached on inflation; the container is cleared and the new layout is added at the
        // end.
        NativeAdLayout nativeAdLayout = (NativeAdLayout) activity.getLayoutInflater().inflate(R.layout.native_fan_layout, container, false);
        container.removeAllViews();
        TextView titleView = nativeAdLayout.findViewById(R.id.ad_title);
        ImageView adIconView = nativeAdLayout.findViewById(R.id.icon);
        LevelPlayMediaView mediaView = nativeAdLayout.findViewById(R.id.native_ad_media);
        AppCompatButton callToAction = nativeAdLayout.findViewById(R.id.native_ad_call_to_action);
        TextView advertiser = nativeAdLayout.findViewById(R.id.native_ad_sponsored_label);

        // Each text or image is set only when the ad supplies it, so a missing asset keeps the
        // layout's default.
        String title = nativeAd.getTitle();
        if (title != null) {
            titleView.setText(title);
        }
        NativeAdDataInterface.Image icon = nativeAd.getIcon();
        if (icon != null) {
            Drawable iconDrawable = icon.getDrawable();
            if (iconDrawable != null) {
                adIconView.setImageDrawable(iconDrawable);
            }
        }
        String callToActionText = nativeAd.getCallToAction();
        if (callToActionText != null) {
            callToAction.setText(callToActionText);
        }
        String advertiserName = nativeAd.getAdvertiser();
        if (advertiserName != null) {
            advertiser.setText(advertiserName);
        }

        nativeAdLayout.setTitleView(titleView);
        nativeAdLayout.setIconView(adIconView);
        nativeAdLayout.setMediaView(mediaView);
        nativeAdLayout.setCallToActionView(callToAction);
        nativeAdLayout.setAdvertiserView(advertiser);
        // Registers the stored ironSourceAd, which is the argument when load makes the call. Any
        // exception is ignored and the layout is still added.
        try {
            nativeAdLayout.registerNativeAdViews(ironSourceAd);
        } catch (Exception ignored) {
        }
        container.addView(nativeAdLayout);
        container.setVisibility(View.VISIBLE);

    }

}
