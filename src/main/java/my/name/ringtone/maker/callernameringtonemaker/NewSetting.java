/*
 * Settings screen that shows the einstellungen layout, with the home button enabled when an action
 * bar exists, and may load one "SvCrtNw" banner. onCreate sets AppState.refreshHomeAd so the home
 * screen refreshes its native ad on its next resume, and posts TaskRunnable 15 after a 200 ms
 * delay. The banner is paused, resumed and destroyed along with the activity.
 */
package my.name.ringtone.maker.callernameringtonemaker;

import dispatch.ActivityListener;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;

import ads.AdPolicy;
import config.AppState;

import base.BaseActivity;

import ringtone.ui.InterstitialManager;

import ads.BannerAdHolder;
import ads.SettingsAdHost;

import app.dispatch.TaskRunnable;

public class NewSetting extends BaseActivity implements SettingsAdHost {

   public static final int INITIAL_STATE;
   public final BannerAdHolder bannerAd = new BannerAdHolder("SvCrtNw");

   static {
      INITIAL_STATE = 0;
   }

   @Override
   public final void attachBaseContext(Context newBase) {
      super.attachBaseContext(AppState.withLocale(newBase));
   }

   @Override
   public final void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      AppState.refreshHomeAd = true;
      this.setContentView(R.layout.einstellungen);
      if(this.getSupportActionBar() != null) {
         this.getSupportActionBar().setHomeButtonEnabled(true);
         this.setTitle(this.getString(R.string.menu_settings));
      }

      (new Handler()).postDelayed(new TaskRunnable(15, this), 200L);
      // Same gating as the home banner, but AdPolicy.settingsEditorBanner decides whether a banner loads.
      if(AdPolicy.maxCtr < AdPolicy.ctr) {
         Log.w("NewSetting", "ctr is higher than allowed");
      } else if(AdPolicy.settingsEditorBanner) {
         Log.w("NewSetting", "loading banner");
         ActivityListener listener = new ActivityListener(29, this);
         this.bannerAd.loadBanner(this, listener);
      } else {
         // GONE removes the empty container from the layout; the null check covers layouts without
         // it.
         if(this.findViewById(R.id.banner_container) != null) {
            this.findViewById(R.id.banner_container).setVisibility(View.GONE);
         }

         Log.w("NewSetting", "can't load banner");
      }

   }

   @Override
   public final boolean onSupportNavigateUp() {
      // -1 is RESULT_OK; countCheck runs before finish, so leaving by the up button counts as one
      // navigation.
      this.setResult(-1);
      InterstitialManager.countCheck();
      this.finish();
      return super.onSupportNavigateUp();
   }

   @Override
   public final void onDestroy() {
      super.onDestroy();
      this.bannerAd.destroyBanner();
   }

   @Override
   public final void onPause() {
      super.onPause();
      this.bannerAd.pauseBanner();
   }

   @Override
   public final void onResume() {
      super.onResume();
      this.bannerAd.resumeBanner();
   }

}
