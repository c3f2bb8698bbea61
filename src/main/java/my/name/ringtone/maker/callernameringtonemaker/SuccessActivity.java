/*
 * Screen that holds an optional MediaPlayer and the "PgSuc" ad loaders. onCreate sets
 * AppState.refreshHomeAd and hands the rest of its setup to TaskRunner 5. Ads follow the home
 * screen's cascade but are gated by the success flags, and the banner container is made VISIBLE
 * rather than INVISIBLE while the banner loads. Playback stops on pause; on destroy the player is
 * released before every ad loader is freed.
 */
package my.name.ringtone.maker.callernameringtonemaker;

import app.webview.MultiTypeAdapter;

import android.content.Context;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import ads.AdPolicy;
import config.AppState;

import base.BaseActivity;

import app.version.info.MultiTypeHolder;

import ringtone.ui.PayloadHandler;
import ringtone.ui.TaskRunner;

import ads.BannerAdHolder;
import ads.CustomNativeLoader;
import ads.NativeAdLoader;

public class SuccessActivity extends BaseActivity {
   public static final int defaultValue;
   public String label;
   public ImageView imageView;
   /**
    * Every use here checks for null, and onDestroy sets it back to null after release.
    */
   public MediaPlayer mediaPlayer;
   public final CustomNativeLoader nativeBannerAd = new CustomNativeLoader("PgSuc");
   public final NativeAdLoader nativeSmallAd = new NativeAdLoader("PgSuc", false);
   public final NativeAdLoader nativeLargeAd = new NativeAdLoader("PgSuc", true);
   public final BannerAdHolder bannerAd = new BannerAdHolder("PgSuc");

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
      // Posted without delay on this thread's looper, so TaskRunner 5 runs after onCreate returns.
      AppState.refreshHomeAd = true;
      (new Handler()).post(new TaskRunner(5, this));
   }

   /**
    * Same chain as the home screen: small native, then native banner, then banner. Here successNativeSmall, successNativeBanner
    * and successBanner decide.
    */
   public final void loadNativeAd() {
      if (AdPolicy.maxCtr < AdPolicy.ctr) {
         Log.w("SuccessActivity", "ctr is higher than allowed");
      } else if (AdPolicy.successNativeSmall) {
         Log.w("SuccessActivity", "loading native small");
         LinearLayout container = this.findViewById(R.id.native_small_container);
         // The listeners differ from the home screen's: MultiTypeAdapter 27 for the small native
         // ad, MultiTypeHolder 29 for the native banner.
         MultiTypeAdapter listener = new MultiTypeAdapter(27, this);
         this.nativeSmallAd.load(this, container, listener);
      } else {
         Log.w("SuccessActivity", "cannot load native small");
         if (AdPolicy.maxCtr < AdPolicy.ctr) {
            Log.w("SuccessActivity", "ctr is higher than allowed");
         } else if (AdPolicy.successNativeBanner) {
            Log.w("SuccessActivity", "loading native banner");
            LinearLayout container = this.findViewById(R.id.native_small_container);
            MultiTypeHolder listener = new MultiTypeHolder(29, this);
            this.nativeBannerAd.load(this, container, listener);
         } else {
            Log.w("SuccessActivity", "cannot load native banner");
            this.loadBanner();
         }
      }

   }

   public final void loadBanner() {
      if (AdPolicy.maxCtr < AdPolicy.ctr) {
         Log.w("SuccessActivity", "ctr is higher than allowed");
      } else if (AdPolicy.successBanner) {
         Log.w("SuccessActivity", "loading banner");
         if (this.findViewById(R.id.banner_container) != null) {
            // Shown before loading, unlike the home screen, which sets its container INVISIBLE.
            this.findViewById(R.id.banner_container).setVisibility(View.VISIBLE);
         }

         // PayloadHandler 1 here; the saved screen uses PayloadHandler 0 for its banner.
         PayloadHandler listener = new PayloadHandler(1, this);
         this.bannerAd.loadBanner(this, listener);
      } else {
         if (this.findViewById(R.id.banner_container) != null) {
            this.findViewById(R.id.banner_container).setVisibility(View.GONE);
         }

         Log.w("SuccessActivity", "can't load banner");
      }

   }

   @Override
   public final void onPause() {
      super.onPause();
      // Playback stops when the screen leaves the foreground, while the player itself is kept
      // until onDestroy.
      if (this.mediaPlayer != null && this.mediaPlayer.isPlaying()) {
         this.mediaPlayer.stop();
      }

      this.bannerAd.pauseBanner();
   }

   @Override
   public final void onResume() {
      super.onResume();
      this.bannerAd.resumeBanner();
   }

   @Override
   public final boolean onSupportNavigateUp() {
      this.finish();
      return super.onSupportNavigateUp();
   }

   @Override
   public final void onDestroy() {
      super.onDestroy();
      if (this.mediaPlayer != null && this.mediaPlayer.isPlaying()) {
         this.mediaPlayer.stop();
      }

      // release frees the player's native resources, and nulling it makes later null checks skip
      // the released player.
      if (this.mediaPlayer != null) {
         this.mediaPlayer.release();
         this.mediaPlayer = null;
      }

      this.bannerAd.destroyBanner();
      // After the banner, each of the three native loaders is freed.
      if (this.nativeLargeAd != null) {
         this.nativeLargeAd.destroy();
      }

      if (this.nativeSmallAd != null) {
         this.nativeSmallAd.destroy();
      }

      if (this.nativeBannerAd != null) {
         this.nativeBannerAd.release();
      }

   }

   /**
    * Static helper. Sets AppState.rated and persists "rated" as true in the "rating" preferences, so the
    * flag survives restarts.
    */
   public static void showFeedbackThanks(SuccessActivity activity) {
      // The toast uses the application context, so it is not tied to this activity's window.
      Toast.makeText(activity.getApplicationContext(), "Thanks for your feedback.", Toast.LENGTH_SHORT).show();
      AppState.rated = true;
      activity.getSharedPreferences("rating", 0).edit().putBoolean("rated", true).apply();
   }
}
