/*
 * Saved ringtones list with a menu to clear or reload the library, plus an optional "PgSvd"
 * banner. Both onCreate and the reload item reset the saved_lay content view and start a new
 * SavedRingtonesTask thread, so a reload rebuilds the list from scratch. Clearing first asks in a
 * dialog whose positive button is handled by DialogClickListener 3. loadBanner needs the ctr
 * limit, AdPolicy.savedBanner and consent permission to request ads.
 */
package my.name.ringtone.maker.callernameringtonemaker;

import dialogs.AlertBuilder;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import consent.ConfigHolder;

import ads.AdPolicy;
import config.AppState;

import compat.AlertParams;
import base.BaseActivity;

import ringtone.ui.AdCallbackHandler;
import ringtone.ui.SavedRingtonesTask;
import ringtone.ui.DialogClickListener;
import ringtone.ui.DismissClickListener;
import ringtone.ui.InterstitialManager;
import ringtone.ui.PayloadHandler;

import ads.BannerAdHolder;
import ads.SavedAdHost;

/**
 * Saved ringtones screen. Its content is built by SavedRingtonesTask on a separate thread.
 */
public class SavedRingtones extends BaseActivity implements SavedAdHost {
   public static final int defaultValue;
   /**
    * Null until onCreateOptionsMenu runs and stores the inflated menu.
    */
   public Menu menu;
   public boolean isResumed = false;
   public final BannerAdHolder bannerAd = new BannerAdHolder("PgSvd");

   static {
      defaultValue = 0;
   }

   @Override
   public final void attachBaseContext(Context newBase) {
      super.attachBaseContext(AppState.withLocale(newBase));
   }

   @Override
   public final void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      AppState.refreshHomeAd = true;
      if (this.getSupportActionBar() != null) {
         this.getSupportActionBar().setHomeButtonEnabled(true);
         this.getSupportActionBar().setTitle(this.getString(R.string.menu_saved_ringtones));
      }

      // The banner is paused before the content view is replaced.
      this.bannerAd.pauseBanner();
      this.setContentView(R.layout.saved_lay);
      Thread loader = new Thread(new SavedRingtonesTask(this, 0));
      loader.start();
   }

   @Override
   public final boolean onOptionsItemSelected(MenuItem item) {
      // The dialog only asks; DialogClickListener 3 handles OK and DismissClickListener 4 handles
      // cancel, and countCheck runs when the dialog opens, not when a choice is made.
      if (item.getItemId() == R.id.action_delete_action_menu) {
         AlertBuilder builder = new AlertBuilder(this);
         String title = this.getString(R.string.clear_lib);
         AlertParams params = builder.params;
         params.title = title;
         params.message = this.getString(R.string.clear_lib_alert);
         String positiveText = this.getString(R.string.text_okay);
         DialogClickListener positiveListener = new DialogClickListener(3, this);
         params.positiveText = positiveText;
         params.positiveListener = positiveListener;
         String negativeText = this.getString(R.string.cancel);
         DismissClickListener negativeListener = new DismissClickListener(4);
         params.negativeText = negativeText;
         params.negativeListener = negativeListener;
         builder.create().show();
         InterstitialManager.countCheck();
      } else if (item.getItemId() == R.id.action_update_action_menu) {
         // Reload repeats onCreate's steps: pause the banner, reset saved_lay and start a fresh
         // loader thread.
         this.bannerAd.pauseBanner();
         this.setContentView(R.layout.saved_lay);
         Thread loader = new Thread(new SavedRingtonesTask(this, 0));
         loader.start();
         InterstitialManager.countCheck();
      }

      return super.onOptionsItemSelected(item);
   }

   @Override
   public final boolean onCreateOptionsMenu(Menu menu) {
      this.getMenuInflater().inflate(R.menu.clear_l_menu, menu);
      this.menu = menu;
      return super.onCreateOptionsMenu(menu);
   }

   @Override
   public final void onDestroy() {
      super.onDestroy();
      this.bannerAd.destroyBanner();
   }

   @Override
   public final void onPause() {
      super.onPause();
      // Cleared after super.onPause and set after super.onResume, the reverse of the home screen's
      // order.
      this.isResumed = false;
      this.bannerAd.pauseBanner();
   }

   @Override
   public final void onResume() {
      super.onResume();
      this.isResumed = true;
      this.bannerAd.resumeBanner();
   }

   @Override
   public final void onBackPressed() {
      // Reports RESULT_OK (-1) to the caller before going back.
      this.setResult(-1);
      super.onBackPressed();
   }

   public final void loadBanner() {
      if (AdPolicy.maxCtr < AdPolicy.ctr) {
         Log.w("SavedRingtones", "ctr is higher than allowed");
      } else if (AdPolicy.savedBanner && ((ConfigHolder)AdCallbackHandler.getInstance(this.getApplicationContext()).target).canRequest()) {
         Log.w("SavedRingtones", "loading banner");
         PayloadHandler listener = new PayloadHandler(0, this);
         this.bannerAd.loadBanner(this, listener);
      } else {
         if (this.findViewById(R.id.banner_container) != null) {
            this.findViewById(R.id.banner_container).setVisibility(View.GONE);
         }

         Log.w("SavedRingtones", "can't load banner");
      }

   }

   @Override
   public final boolean onSupportNavigateUp() {
      this.setResult(-1);
      InterstitialManager.countCheck();
      // Goes back through onBackPressed, which sets RESULT_OK again before finishing.
      super.onBackPressed();
      return super.onSupportNavigateUp();
   }
}
