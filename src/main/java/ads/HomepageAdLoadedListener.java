/*
 * Receives each ad from AllRoundAdLoader's request and caches it; when a homepage listener is
 * waiting, it renders the newest ad into that activity's banner layout. The listener is cleared at
 * the end whether or not anything was shown, so each registration is used at most once.
 */
package ads;

import android.graphics.Color;
import android.os.Handler;
import android.util.Log;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;

import tasks.DelayedPopulateTask;

import ringtone.ui.NativeLargeAdListener;

import my.name.ringtone.maker.callernameringtonemaker.NewHomepage;
import my.name.ringtone.maker.callernameringtonemaker.R;

public final class HomepageAdLoadedListener implements NativeAd.OnNativeAdLoadedListener {
  public final AllRoundAdLoader loader;

  public HomepageAdLoadedListener(AllRoundAdLoader loader) {
    this.loader = loader;
  }

  @Override
  public void onNativeAdLoaded(NativeAd nativeAd) {
    AllRoundAdLoader l = loader;
    l.ads.add(nativeAd);
    // Keep at most two cached ads
    if (l.ads.size() > 2) {
      ((NativeAd) l.ads.get(0)).destroy();
      l.ads.remove(0);
    }
    l.ads.size();
    NativeLargeAdListener homepage = l.homepage;
    if (homepage != null) {

      // The new ad was just appended last, so createAdView renders it.
      NativeAdView unifiedNativeAdView = l.createAdView();
      int defaultInt = NewHomepage.defaultInt;
      Log.e("NewHomepageLog", " allround loaded");
      NewHomepage activity = homepage.activity;
      LinearLayout bnrLayout = activity.findViewById(R.id.bannerLayout);
      if(bnrLayout!=null)
      {

        bnrLayout.removeAllViews();
        bnrLayout.setVisibility(View.VISIBLE);

        // A resumed activity first gets a grey 150 dp banner, and DelayedPopulateTask adds the ad
        // view 800 ms later; otherwise the view is added at once.
        if (activity.isResumed) {
          ViewGroup.LayoutParams lp = bnrLayout.getLayoutParams();
          bnrLayout.setBackgroundColor(Color.GRAY);
          lp.height = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
                  150,
                  activity.getApplicationContext().getResources().getDisplayMetrics());

          new Handler().postDelayed(new DelayedPopulateTask(homepage, bnrLayout, unifiedNativeAdView, 24, false), 800);

        } else {
          bnrLayout.addView(unifiedNativeAdView);
        }
      }

    }
    l.homepage = null;
  }
}
