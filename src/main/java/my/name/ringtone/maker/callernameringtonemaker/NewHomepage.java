/*
 * Home screen activity that sends menu choices to other screens, mostly behind an interstitial
 * check, and runs the ad setup and teardown for the page. onCreate posts StartupTask after a 1 ms
 * delay. initAds, guarded by the shared AppState.adsInitialized flag, starts the ad SDKs,
 * analytics and a remote config fetch. loadHomeAds restores InterstitialManager's static counters
 * from preferences and picks one native format through a cascade of AdPolicy checks, falling back
 * to loadNativeAd and then loadBanner. On a resume with AppState.refreshHomeAd set (this screen
 * and the settings, saved and success screens set it in onCreate), a ready all-round native ad
 * replaces the container's content. releaseAds, run from onDestroy, frees the loaders and static
 * interstitial state and clears adsInitialized so initAds can run again.
 */
package my.name.ringtone.maker.callernameringtonemaker;

import app.webview.MultiTypeAdapter;

import work.ConsentRunnable;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.core.widget.NestedScrollView;

import consent.ConfigHolder;
import consent.ConsentCallback;
import consent.ConsentComponent;
import consent.ConsentExecutor;
import consent.ConsentLoader;
import consent.ConsentProvider;
import consent.ConsentUtil;
import consent.FormHandle;

import ads.AdPolicy;
import config.AppState;
import com.facebook.ads.AudienceNetworkAds;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.RequestConfiguration;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.internal.ads.L_2;
import com.google.android.gms.internal.measurement.j0_2;
import com.google.android.gms.internal.measurement.k0_2;
import com.google.android.gms.internal.measurement.o0_2;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.messaging.FirebaseMessaging;
import com.unity3d.mediation.LevelPlay;
import com.unity3d.mediation.LevelPlayInitRequest;

import base.BaseActivity;

import dispatch.ActivityListener;
import dispatch.ConsentRequest;
import request.RequestParameters;

import app.version.info.MultiTypeHolder;

import config.RemoteConfigHolder;
import fetch.FetchTask;

import ringtone.ui.AdCallbackHandler;
import ringtone.ui.BannerAdListener;
import ringtone.ui.FirebaseWaitTimer;
import ringtone.ui.InterstitialManager;
import ringtone.ui.HomeLanguageClickListener;
import ringtone.ui.MessageCallback;
import ringtone.ui.NativeAdListener;
import ringtone.ui.NativeLargeAdListener;
import ringtone.ui.StartupTask;

import ads.AdsHost;
import ads.AllRoundAdLoader;
import ads.BannerAdHolder;
import ads.CustomNativeLoader;
import ads.NativeAdLoader;

import java.lang.ref.WeakReference;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

public class NewHomepage extends BaseActivity implements AdsHost {
   public static final int defaultInt;
   /**
    * Can stay null; onResume checks it before scrolling back to the top.
    */
   public NestedScrollView scrollView;
   public int appOpenCount = 0;
   public boolean pageVisited = false;
   public boolean userAgree = false;
   public boolean remoteConfigDone = false;
   public boolean mobileAdsReady = false;
   /**
    * Set true before super.onResume and false before super.onPause, so it follows the current
    * lifecycle state.
    */
   public boolean isResumed = false;
   /**
    * All four loaders share the "PgHm" tag and each is freed in releaseAds; every loader except
    * bannerAd is given native_small_container when it loads.
    */
   public final CustomNativeLoader nativeBannerAd = new CustomNativeLoader("PgHm");
   public final NativeAdLoader nativeSmallAd = new NativeAdLoader("PgHm", false);
   public final NativeAdLoader nativeLargeAd = new NativeAdLoader("PgHm", true);
   public final BannerAdHolder bannerAd = new BannerAdHolder("PgHm");

   static {
      defaultInt = 0;
   }

   @Override
   public final void attachBaseContext(Context base) {
      // Every screen in this package passes its base context through AppState.withLocale, so keep this
      // consistent when adding activities.
      super.attachBaseContext(AppState.withLocale(base));
   }

   @Override
   public final void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      Log.w("NewHomepageLog", "on create");
      // Setting the flag makes the next onResume run the ad-refresh block; the startup task is
      // posted on this thread's looper with a 1 ms delay, so it runs only after onCreate returns.
      AppState.refreshHomeAd = true;
      (new Handler()).postDelayed(new StartupTask(this, 0), 1L);
   }

   /**
    * Starts intent, handing it to showAdThenOpen with the "CatHm" placement when
    * InterstitialManager allows an ad; "page_visited" is written to the "agree" preferences with
    * apply(), which saves asynchronously.
    */
   public final void openWithInterstitial(Intent intent) {
      // pageVisited keeps "page_visited" to a single write per activity instance.
      if (!this.pageVisited) {
         this.pageVisited = true;
         this.getSharedPreferences("agree", 0).edit().putBoolean("page_visited", true).apply();
      }

      if (InterstitialManager.canShowAd(this, "CatHm")) {
         InterstitialManager.showAdThenOpen(this, intent, "CatHm");
      } else {
         this.startActivity(intent);
      }

      // Runs after both branches, so every navigation through here counts once whether or not an
      // ad was shown.
      InterstitialManager.countCheck();
   }

   /**
    * Fallback chain: native small, then native banner, then plain banner. Each step gives up
    * entirely when AdPolicy.maxCtr < AdPolicy.ctr.
    */
   public final void loadNativeAd() {
      if (AdPolicy.maxCtr < AdPolicy.ctr) {
         Log.w("NewHomepageLog", "ctr is higher than allowed");
      } else if (AdPolicy.homeNativeSmall) {
         Log.w("NewHomepageLog", "loading native small");
         // The native small, native banner and large native formats all render into the same
         // native_small_container.
         LinearLayout container = this.findViewById(R.id.native_small_container);
         NativeAdListener listener = new NativeAdListener(this);
         this.nativeSmallAd.load(this, container, listener);
      } else {
         Log.w("NewHomepageLog", "cannot load native small");
         if (AdPolicy.maxCtr < AdPolicy.ctr) {
            Log.w("NewHomepageLog", "ctr is higher than allowed");
         } else if (AdPolicy.homeNativeBanner) {
            Log.w("NewHomepageLog", "loading native banner");
            LinearLayout container = this.findViewById(R.id.native_small_container);
            BannerAdListener listener = new BannerAdListener(this);
            this.nativeBannerAd.load(this, container, listener);
         } else {
            Log.w("NewHomepageLog", "cannot load native banner");
            // Last step of the chain; loadBanner applies its own homeBanner check.
            this.loadBanner();
         }
      }

   }

   /**
    * Loads the "PgHm" banner when the ctr limit holds and AdPolicy.homeBanner is set; otherwise
    * banner_container is set to GONE so it takes no space.
    */
   public final void loadBanner() {
      if (AdPolicy.maxCtr < AdPolicy.ctr) {
         Log.w("NewHomepageLog", "ctr is higher than allowed");
      } else if (AdPolicy.homeBanner) {
         Log.w("NewHomepageLog", "loading banner");
         // INVISIBLE keeps the container's space while the banner loads; the null check covers
         // layouts without banner_container.
         if (this.findViewById(R.id.banner_container) != null) {
            this.findViewById(R.id.banner_container).setVisibility(View.INVISIBLE);
         }

         BannerAdListener listener = new BannerAdListener(this);
         this.bannerAd.loadBanner(this, listener);
      } else {
         if (this.findViewById(R.id.banner_container) != null) {
            this.findViewById(R.id.banner_container).setVisibility(View.GONE);
         }

         Log.w("NewHomepageLog", "can't load banner");
      }

   }

   @Override
   public final boolean onCreateOptionsMenu(Menu menu) {
      this.getMenuInflater().inflate(R.menu.main_menu, menu);
      return super.onCreateOptionsMenu(menu);
   }

   @Override
   public final boolean onOptionsItemSelected(MenuItem item) {
      // Every branch falls through to the single super call at the end, except the early return in
      // the consent retry path.
      if (item.getItemId() == R.id.action_settings) {
         Intent intent = new Intent(this, NewSetting.class);
         this.openWithInterstitial(intent);
      } else if (item.getItemId() == R.id.action_help) {
         Intent intent = new Intent(this, HelpActivity.class);
         this.openWithInterstitial(intent);
      } else if (item.getItemId() == R.id.action_feedback) {
         // getPackageInfo can throw NameNotFoundException, and startActivity throws
         // ActivityNotFoundException when no app handles mailto; either is caught and only its
         // stack trace printed.
         try {
            String email = "feedback@ringtone.example";
            // A "mailto" URI with the address as the scheme-specific part and no fragment is what
            // SENDTO needs to reach mail apps.
            Intent intent = new Intent("android.intent.action.SENDTO", Uri.fromParts("mailto", email, (String)null));
            intent.putExtra("android.intent.extra.SUBJECT", this.getString(R.string.feedback));
            intent.putExtra("android.intent.extra.TEXT", "app version: " + this.getPackageManager().getPackageInfo(this.getPackageName(), 0).versionName + "\n");
            this.startActivity(intent);
         } catch (Exception e) {
            try {
               e.printStackTrace();
            } catch (Exception inner) {
               inner.printStackTrace();
            }
         }
      } else if (item.getItemId() == R.id.action_exit) {
         // Only this activity finishes; other activities in the task are left as they are.
         this.finish();
      } else if (item.getItemId() == R.id.action_privacy_policy) {
         // The privacy policy opens directly, without the interstitial check used for settings,
         // help and find ringtone.
         Intent intent = new Intent(this, privacy_policy.class);
         this.startActivity(intent);
      } else if (item.getItemId() == R.id.action_select_language) {
         Dialog dialog = new Dialog(this);
         dialog.setContentView(R.layout.select_language);
         // Full width, height fits the content.
         dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
         dialog.show();
         // Both buttons share one listener class; the third argument, 0 for OK and 1 for cancel,
         // tells them apart.
         dialog.findViewById(R.id.tv_lang_ok).setOnClickListener(new HomeLanguageClickListener(this, dialog, 0));
         dialog.findViewById(R.id.tv_lang_cancel).setOnClickListener(new HomeLanguageClickListener(this, dialog, 1));
      } else if (item.getItemId() == R.id.action_find_ringtone) {
         Intent intent = new Intent(this, FindRingtone.class);
         this.openWithInterstitial(intent);
      } else if (item.getItemId() == R.id.ads_privacy_option) {
         // show the consent privacy options form, or report why it cannot be shown
         AdCallbackHandler.getInstance(this.getApplicationContext());
         MessageCallback callback = new MessageCallback(0, this);
         // The loader and the consent info both come from providers on the ConsentComponent for
         // this context.
         ConsentLoader loader = (ConsentLoader)((ConsentProvider)ConsentComponent.from(this).loaderProvider).get();
         ConsentUtil.checkMainThread();
         ConfigHolder info = (ConfigHolder)((ConsentProvider)ConsentComponent.from(this).infoProvider).get();
         // Each outcome is posted to the main handler as a ConsentCallback carrying a code for
         // callback: 0 when there is no consent info, 2 when privacyStatus is 2, 3 when no form is
         // held, and 1 when there is neither a form nor status 2.
         if (info == null) {
            ConsentUtil.mainHandler.post(new ConsentCallback(callback, 0));
         } else if (info.formState.formRef.get() != null || info.privacyStatus() == 2) {
            if (info.privacyStatus() == 2) {
               ConsentUtil.mainHandler.post(new ConsentCallback(callback, 2));
            } else {
               FormHandle form = (FormHandle)loader.formReference.get();
               if (form == null) {
                  ConsentUtil.mainHandler.post(new ConsentCallback(callback, 3));
               } else {
                  // The form is shown with this activity and callback, then ConsentRunnable task
                  // 14 is queued on the loader's executor.
                  form.show(this, callback);
                  ConsentRunnable task = new ConsentRunnable(14, loader);
                  loader.executor.execute(task);
               }
            }
         } else {
            ConsentUtil.mainHandler.post(new ConsentCallback(callback, 1));
            // After code 1 is posted, a fresh consent request is sent only when an info update was
            // called before and no retry is running.
            if (info.isConsentInfoUpdateCalled()) {
               boolean retrying;
               // retrying is read while holding info.lock.
               synchronized (info.lock) {
                  retrying = info.retrying;
               }
               if (!retrying) {
                  info.setRetryInProgress(true);
                  // The retry reuses info.parameters, with MultiTypeHolder 17 and MultiTypeAdapter
                  // 14 as success and failure handlers, and is run on the component's executor
                  // after the retry is marked in progress.
                  RequestParameters params = info.parameters;
                  MultiTypeHolder successHandler = new MultiTypeHolder(17, info);
                  MultiTypeAdapter failureHandler = new MultiTypeAdapter(14, info);
                  ConsentComponent component = info.component;
                  ConsentRequest request = new ConsentRequest(component, this, params, successHandler, failureHandler, 1, false);
                  ((ConsentExecutor)component.executor).execute(request);
                  // Returning here skips the log line that reports a refused retry.
                  return super.onOptionsItemSelected(item);
               }
            }
            // Reached when no info update was called yet or a retry is already running; the log
            // shows both values.
            Log.w("UserMessagingPlatform", "Retry request is not executed. consentInfoUpdateHasBeenCalled=" + info.isConsentInfoUpdateCalled() + ", retryRequestIsInProgress=" + info.isRetryInProgress());
         }
      }

      return super.onOptionsItemSelected(item);
   }

   @Override
   public final void onDestroy() {
      super.onDestroy();
      // Ad teardown runs after the framework's destroy work, and releaseAds also resets the shared
      // init flag.
      this.releaseAds();
   }

   @Override
   public final void onPause() {
      this.isResumed = false;
      super.onPause();
      if (this.bannerAd != null) {
         this.bannerAd.pauseBanner();
      }

   }

   @Override
   public final void onResume() {
      this.isResumed = true;
      super.onResume();
      if (this.bannerAd != null) {
         this.bannerAd.resumeBanner();
      }

      if (AppState.refreshHomeAd) {
         Log.w("NewHomepageLog", "add to view called");
         if (this.scrollView != null) {
            // Each refresh starts the page from the top.
            this.scrollView.scrollTo(0, 0);
         }

         // Needs homeNativeSmall, allRoundNative and a ready all-round ad. The container's previous ad view is removed
         // before the new one is added.
         if (AdPolicy.homeNativeSmall && AdPolicy.allRoundNative && AllRoundAdLoader.getInstance().hasAd()) {
            LinearLayout container = this.findViewById(R.id.native_small_container);
            if (container != null) {
               Log.w("NewHomepageLog", "allround ntv added to view");
               container.removeAllViews();
               container.addView(AllRoundAdLoader.getInstance().createAdView());
            }
         }

         // Cleared so the swap happens once, until some screen's onCreate sets the flag again.
         AppState.refreshHomeAd = false;
      }

   }

   /**
    * The body runs only while AppState.adsInitialized is false. Any exception is swallowed with the flag already
    * set, so nothing retries until releaseAds resets it.
    */
   public final void initAds() {
      Log.w("NewHomepageLog", "init ads");
      if (AppState.adsInitialized) {
         Log.w("NewHomepageLog", "init ads done before");
      } else {
         AppState.adsInitialized = true;

         try {
            AudienceNetworkAds.initialize(this);
            // Ad requests from the listed device ids are served as test ads.
            RequestConfiguration configuration = (new RequestConfiguration.Builder()).setTestDeviceIds(Arrays.asList("83C4DC53AA9F31CFAC9B37C45113D940", "D3144DEEBC546953F68420AFA5CC5848", "F8CB4887AF607491869402706892463A", "E3D24C7EDB1C86F78B41B222FCA8C4D9")).build();
            MobileAds.setRequestConfiguration(configuration);
            // StartupTask variant 2 runs on its own thread, not on the main thread.
            Thread adThread = new Thread(new StartupTask(this, 2));
            adThread.start();
            // LevelPlay is set up for the interstitial and native formats, and ActivityListener 28
            // receives its init result.
            List<LevelPlay.AdFormat> legacyFormats = Arrays.asList(LevelPlay.AdFormat.INTERSTITIAL, LevelPlay.AdFormat.NATIVE_AD);
            LevelPlay.init(this, (new LevelPlayInitRequest.Builder("YOUR_LEVELPLAY_APP_KEY")).withLegacyAdFormats(legacyFormats).withUserId("UserID").build(), new ActivityListener(28, this));

            j0_2 personalizedAds = FirebaseAnalytics.getInstance(this.getApplicationContext()).a;
            personalizedAds.f(new k0_2(personalizedAds, null, "allow_personalized_ads", "true", false, 0));
            j0_2 collection = FirebaseAnalytics.getInstance(this.getApplicationContext()).a;
            collection.f(new o0_2(collection, Boolean.TRUE, 0));
            FirebaseMessaging.getInstance().f();
            // init runs before the fetch is queued on the holder's executor.
            RemoteConfigHolder remoteConfigUtil = RemoteConfigHolder.getInstance();
            remoteConfigUtil.init();
            // 86400 seconds
            L_2 settingsBuilder = new L_2();
            settingsBuilder.a = 86400L;
            L_2 settings = new L_2();
            settings.a = settingsBuilder.a;
            Tasks.call(remoteConfigUtil.executor, new FetchTask(remoteConfigUtil, 1, settings));
            // Registering with this activity ties the completion listener to its lifecycle, so it
            // is removed when the activity stops; FirebaseWaitTimer is started right after.
            remoteConfigUtil.fetchTask().addOnCompleteListener(this, new NativeAdListener(this));
            Log.w("NewHomepageLog", "waiting started for firebase to complete");
            (new FirebaseWaitTimer(this)).start();
         } catch (Exception ignored) {
         }

      }
   }

   /**
    * Frees every ad this page holds and the static interstitial state, then clears
    * AppState.adsInitialized so the next initAds runs in full.
    */
   public final void releaseAds() {
      // The pending dismissTask is removed before the handler reference is dropped, because
      // nothing could cancel it afterwards.
      if (InterstitialManager.handler != null && InterstitialManager.dismissTask != null) {
         InterstitialManager.handler.removeCallbacks(InterstitialManager.dismissTask);
         InterstitialManager.handler = null;
         InterstitialManager.dismissTask = null;
      }

      if (InterstitialManager.interstitialAd != null) {
         InterstitialManager.interstitialAd = null;
      }

      if (InterstitialManager.activityRef != null) {
         // The WeakReference is cleared as well as nulled, so any other holder of it also stops
         // reaching this activity.
         InterstitialManager.activityRef.clear();
         InterstitialManager.activityRef = null;
      }

      if (this.nativeBannerAd != null) {
         this.nativeBannerAd.release();
      }

      if (this.bannerAd != null) {
         this.bannerAd.destroyBanner();
      }

      if (this.nativeLargeAd != null) {
         this.nativeLargeAd.destroy();
      }

      if (this.nativeSmallAd != null) {
         this.nativeSmallAd.destroy();
      }

      AllRoundAdLoader loader = AllRoundAdLoader.getInstance();
      // Removing retryTask and dropping the homepage listener stops the shared loader calling back
      // into this activity after it is gone.
      loader.handler.removeCallbacks(loader.retryTask);
      loader.homepage = null;
      Iterator iterator = loader.ads.iterator();

      // Every cached NativeAd is destroyed before the list is emptied.
      while(iterator.hasNext()) {
         NativeAd ad = (NativeAd)iterator.next();
         ad.destroy();
      }

      loader.ads.clear();
      // Resetting loading lets the next loadHomeAds call request a new all-round ad.
      loader.loading = false;
      AppState.adsInitialized = false;
   }

   /**
    * Static entry that prepares the interstitial state for homepage and loads one home-screen
    * native ad. Checks run in order: all-round native when allRoundNative and homeNativeSmall are
    * set, then the ctr limit, then impressions, then the large-native ctr limit, then
    * homeNativeLarge. For example, with minImpressionsForLargeNative 5 and adImpressions 3, the
    * impression check fails and loadNativeAd takes over.
    */
   public static void loadHomeAds(NewHomepage homepage) {
      if (InterstitialManager.activityRef != null) {
         InterstitialManager.activityRef.clear();
      }

      // The old reference is cleared and replaced, so InterstitialManager holds only the newest
      // homepage.
      InterstitialManager.activityRef = new WeakReference<>(homepage);
      // These six values come from the app's default preferences file and fall back to false or 0
      // when absent.
      InterstitialManager.clickedOnce = homepage.getSharedPreferences("my.name.ringtone.maker.callernameringtonemaker_preferences", 0).getBoolean("first_int_clicked", false);
      InterstitialManager.firstShown = homepage.getSharedPreferences("my.name.ringtone.maker.callernameringtonemaker_preferences", 0).getBoolean("first_int_shown", false);
      InterstitialManager.intClickCount = homepage.getSharedPreferences("my.name.ringtone.maker.callernameringtonemaker_preferences", 0).getInt("int_clicks", 0);
      InterstitialManager.intCloseCount = homepage.getSharedPreferences("my.name.ringtone.maker.callernameringtonemaker_preferences", 0).getInt("int_closes", 0);
      InterstitialManager.intClickRow = homepage.getSharedPreferences("my.name.ringtone.maker.callernameringtonemaker_preferences", 0).getInt("int_closes_int_row", 0);
      InterstitialManager.rowLimitCrossed = homepage.getSharedPreferences("my.name.ringtone.maker.callernameringtonemaker_preferences", 0).getBoolean("int_click_row_crossed_limited", false);
      // The interstitial is only checked and loaded when the consent holder reports that ads can
      // be requested.
      if (((ConfigHolder)AdCallbackHandler.getInstance(homepage.getApplicationContext()).target).canRequest()) {
         InterstitialManager.checkLimits();
         InterstitialManager.loadAd();
      }

      if (AdPolicy.allRoundNative && AdPolicy.homeNativeSmall) {
         Log.e("NewHomepageLog", "loading allround native and native home enabled");
         AllRoundAdLoader all = AllRoundAdLoader.getInstance();
         all.context = homepage.getApplicationContext();
         // The loading flag stops a second request while one is pending; it is set after requestAd
         // is called.
         if (!all.loading) {
            all.requestAd();
            all.loading = true;
         }

         // The listener is replaced on every call, even when an earlier request is still loading.
         AllRoundAdLoader.getInstance().homepage = new NativeLargeAdListener(homepage);
      } else if (AdPolicy.maxCtr < AdPolicy.ctr) {
         Log.w("NewHomepageLog", "maximum allowed ctr cpndiotion not met");
      } else if (AdPolicy.minImpressionsForLargeNative > AdPolicy.adImpressions) {
         Log.w("NewHomepageLog", "cannot load native large. impression is less.");
         homepage.loadNativeAd();
      } else if (AdPolicy.maxLargeNativeCtr < AdPolicy.ctr) {
         Log.w("NewHomepageLog", "average ctr is higher than required by large native ad");
         homepage.loadNativeAd();
      } else if (AdPolicy.homeNativeLarge) {
         Log.w("NewHomepageLog", "loading native large");
         LinearLayout container = homepage.findViewById(R.id.native_small_container);
         NativeLargeAdListener listener = new NativeLargeAdListener(homepage);
         homepage.nativeLargeAd.load(homepage, container, listener);
      } else {
         Log.w("NewHomepageLog", "cannot load native large");
         homepage.loadNativeAd();
      }

   }
}
