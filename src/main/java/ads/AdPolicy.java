package ads;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Ad policy of the app: remote-config values with the app's own defaults, and the ad
 * click and impression counters kept in the "new_pref" preferences. Click-through rates are
 * percentages: clicks * 100 / impressions.
 */
public final class AdPolicy {
    /** Highest click-through rate at which any ad is requested. */
    public static int maxCtr = 100;
    /** Current click-through rate of all ads, recomputed by updateCtr(). */
    public static int ctr = 0;
    /** Highest click-through rate at which interstitials are shown. */
    public static int maxInterstitialCtr = 100;
    /** Highest click-through rate at which large native ads are requested. */
    public static int maxLargeNativeCtr = 100;
    /** Impressions needed before a large native ad is requested. */
    public static int minImpressionsForLargeNative = 0;
    /** Interstitials load once the impression count is above this (-1: from the start). */
    public static int minImpressionsForInterstitial = -1;
    /** App opens so far, and the app opens needed before interstitials load. */
    public static int appOpens = 0;
    public static int minAppOpensForInterstitial = 0;
    /** When appOpens is below minAppOpensForInterstitial: give up instead of retrying later. */
    public static boolean noRetryBeforeMinAppOpens = false;
    /** Interstitials on. */
    public static boolean interstitialsOn = true;
    /** Three user actions (instead of two) before an interstitial. */
    public static boolean threeActionsPerInterstitial = false;
    /** No more interstitials once one was clicked. */
    public static boolean stopAfterInterstitialClick = true;
    /** Interstitial placements "CatHm", "CrRtMn", "CrRtBt", "FnBt", "FndItm", "MuBt", "SvItm", "SvCrtNw", "FncNxt", "FncCopy". */
    public static boolean interstitialCatHm = true;
    public static boolean interstitialCrRtMn = true;
    public static boolean interstitialCrRtBt = true;
    public static boolean interstitialFnBt = true;
    public static boolean interstitialFndItm = true;
    public static boolean interstitialMuBt = true;
    public static boolean interstitialSvItm = true;
    public static boolean interstitialSvCrtNw = true;
    public static boolean interstitialFncNxt = true;
    public static boolean interstitialFncCopy = true;
    /** LevelPlay (true) or AdMob (false) for banners and native ads. */
    public static boolean useLevelPlay = false;
    /** The shared ("all-round") native ad. */
    public static boolean allRoundNative = false;
    /** Home: native small, native banner, banner, native large. */
    public static boolean homeNativeSmall = true;
    public static boolean homeNativeBanner = true;
    public static boolean homeBanner = true;
    public static boolean homeNativeLarge = true;
    /** Result page: native small, native banner, banner, native large. */
    public static boolean resultNativeSmall = true;
    public static boolean resultNativeBanner = true;
    public static boolean resultBanner = true;
    public static boolean resultNativeLarge = true;
    /** Success page: native small, native banner, banner, native large. */
    public static boolean successNativeSmall = true;
    public static boolean successNativeBanner = true;
    public static boolean successBanner = true;
    public static boolean successNativeLarge = true;
    /** Banners on settings and the editor, on saved ringtones, on help. */
    public static boolean settingsEditorBanner = true;
    public static boolean savedBanner = true;
    public static boolean helpBanner = true;
    /** Base delay in ms between refreshes of the shared native ad. */
    public static long nativeRefreshDelay = 30000L;
    /** Interstitial clicks, all ad clicks, interstitial impressions, all ad impressions. */
    public static int interstitialClicks;
    public static int adClicks;
    public static int interstitialImpressions;
    public static int adImpressions;

    /** Loads the policy (the app's defaults stay in force) and the counters, then recomputes ctr. */
    public static void load(Context context) {
        SharedPreferences prefs = context.getSharedPreferences("new_pref", 0);
        interstitialClicks = prefs.getInt("int_clicks", 0);
        adClicks = prefs.getInt("all_ads_clicks", 0);
        interstitialImpressions = prefs.getInt("int_impression", 0);
        adImpressions = prefs.getInt("all_ads_impr", 0);
        appOpens = context.getSharedPreferences("agree", 0).getInt("app_open", 0);
        updateCtr();
    }

    /** Recomputes the click-through rate of all ads. */
    public static void updateCtr() {
        ctr = adClicks * 100 / Math.max(adImpressions, 1);
    }

    /** An ad was clicked. */
    public static void recordAdClick(Context context) {
        adClicks++;
        store(context);
    }

    /** An ad was shown. */
    public static void recordAdImpression(Context context) {
        adImpressions++;
        store(context);
    }

    /** An interstitial was clicked (the caller already raised the counters). */
    public static void saveInterstitialClick(Context context) {
        store(context);
    }

    /** An interstitial was shown (the caller already raised the counters). */
    public static void saveInterstitialImpression(Context context) {
        store(context);
    }

    private static void store(Context context) {
        context.getSharedPreferences("new_pref", 0).edit()
                .putInt("int_clicks", interstitialClicks)
                .putInt("all_ads_clicks", adClicks)
                .putInt("int_impression", interstitialImpressions)
                .putInt("all_ads_impr", adImpressions)
                .apply();
        updateCtr();
    }
}
