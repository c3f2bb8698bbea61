/*
 * Keeps process-wide interstitial state in static fields and decides when an ad may be loaded and
 * shown. loadAd requests an ad only when AdPolicy settings and the click, close and row limits
 * allow it; otherwise it stops or retries through scheduleReload. Screens call countCheck on user
 * actions and canShowAd to ask whether a placement may show an ad. showAdThenOpen displays a
 * loading dialog and, after 600 ms, hands the activity, intent and screen to a
 * DelayedPopulateTask. InterstitialCallback then updates the counters and calls checkLimits, so
 * every screen sees the same limits.
 */
package ringtone.ui;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.View;

import com.google.android.gms.ads.AdRequest;

import java.lang.ref.WeakReference;

import my.name.ringtone.maker.callernameringtonemaker.R;
import ads.AdPolicy;

public abstract class InterstitialManager {

    /**
     * Set once two clicked ads in a row are recorded; loadAd then returns without requesting or
     * retrying.
     */
    public static boolean rowLimitCrossed = false;
    public static Dialog loadingDialog;
    public static boolean firstShown;
    public static boolean clickedOnce;
    public static int intCloseCount;
    public static boolean limitReached = false;
    /**
     * Actions counted by countCheck since the last dismissal; canShowAd needs at least 2, or at
     * least 3 when threeActionsPerInterstitial is on.
     */
    public static int clickChecks;
    /**
     * Cleared by scheduleReload, and canShowAd refuses while it is false; loadAd sets it true
     * again only on the path that requests an ad.
     */
    public static boolean loadAllowed = true;
    public static int intClickCount;
    public static Handler handler;
    public static handlers.DelayedAction dismissTask;
    public static boolean clickPending;
    public static int intClickRow;
    /**
     * Raw WeakReference to the last activity passed to canShowAd or showAdThenOpen; loadAd uses
     * its referent as the context for the request.
     */
    public static WeakReference activityRef;
    public static boolean firstClickDone;
    public static com.google.android.gms.ads.interstitial.InterstitialAd interstitialAd;
    public static boolean impressionSeen;

    public static void checkLimits() {
        // Example: 2 clicks with 4 closes sets limitReached, while 5 closes leave it unset;
        // nothing in this class clears it afterwards.
        if (intClickCount >= 2 && intCloseCount < 5) {
            limitReached = true;
        }

        if (intClickRow >= 2) {
            rowLimitCrossed = true;
            // The row flag is saved only while a live activity is held; otherwise only the static
            // field is set.
            if (activityRef != null && activityRef.get() != null) {
                prefs((Context) activityRef.get()).edit().putBoolean("int_click_row_crossed_limited", true).apply();
            }
        }
    }

    public static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences("my.name.ringtone.maker.callernameringtonemaker" + "_preferences", 0);
    }

    /**
     * Records the activity for later loads even when it returns false. The checks run in order:
     * stop after a click, click limit, CTR cap, loaded ad, counted actions, then the per-screen
     * AdPolicy flag.
     */
    public static boolean canShowAd(Activity activity, String screen) {
        if (activityRef != null) {
            activityRef.clear();
        }
        activityRef = new WeakReference(activity);
        if (clickedOnce && AdPolicy.stopAfterInterstitialClick) {
            return false;
        } else if (limitReached) {
            return false;
        } else if (AdPolicy.maxInterstitialCtr < AdPolicy.ctr) {
            return false;
        } else if (!loadAllowed || interstitialAd == null) {
            return false;
        } else if (!AdPolicy.threeActionsPerInterstitial ? clickChecks <= 1 : clickChecks < 3) {
            return false;
        } else {
            // Unknown screen codes give false, so a new placement needs a case here and a matching
            // AdPolicy flag.
            boolean hasConfig = switch (screen) {
                case "MuBt" -> AdPolicy.interstitialMuBt;
                case "FnBt" -> AdPolicy.interstitialFnBt;
                case "CrRtBt" -> AdPolicy.interstitialCrRtBt;
                case "FncNxt" -> AdPolicy.interstitialFncNxt;

                case "FndItm" -> AdPolicy.interstitialFndItm;

                case "FncCopy" -> AdPolicy.interstitialFncCopy;

                case "SvItm" -> AdPolicy.interstitialSvItm;
                case "CrRtMn" -> AdPolicy.interstitialCrRtMn;
                case "CatHm" -> AdPolicy.interstitialCatHm;

                case "SvCrtNw" -> AdPolicy.interstitialSvCrtNw;
                default -> false;
            };
            return hasConfig;
        }
    }

    public static void loadAd() {
        if (!AdPolicy.interstitialsOn) {
            return;
        }
        // The click, limit and row checks return without retrying; the CTR and app-open checks
        // retry after 50 or 10 seconds.
        if (clickedOnce && AdPolicy.stopAfterInterstitialClick) {
            return;
        }
        if (limitReached) {
            return;
        }
        if (rowLimitCrossed) {
            return;
        }
        if (AdPolicy.maxCtr < AdPolicy.ctr) {
            scheduleReload(50000);
            return;
        }
        // When noRetryBeforeMinAppOpens is on, too few app opens end loading without scheduling a
        // retry.
        if (AdPolicy.noRetryBeforeMinAppOpens && AdPolicy.appOpens < AdPolicy.minAppOpensForInterstitial) {
            return;
        }
        if (AdPolicy.appOpens < AdPolicy.minAppOpensForInterstitial) {
            scheduleReload(10000);
            return;
        }
        // Requires strictly more all-ad impressions than the minimum, e.g. a minimum of 3 needs 4.
        if (AdPolicy.minImpressionsForInterstitial < AdPolicy.adImpressions) {
            if (AdPolicy.maxInterstitialCtr < AdPolicy.ctr) {
                return;
            }
            loadAllowed = true;
            // Rewraps the current referent; the load result is delivered to AdLoadCallback.
            activityRef = new WeakReference((Activity) activityRef.get());
            com.google.android.gms.ads.interstitial.InterstitialAd.load((Context) activityRef.get(),

                    config.AdUnitIds.interstitialId,

                    new AdRequest.Builder().build(),
                    new AdLoadCallback());
        } else {
            scheduleReload(10000);
        }
    }


    public static void scheduleReload(int delay) {
        loadAllowed = false;
        // At most one delayed task is pending: any pending one is removed before the new one is
        // posted, so the latest delay wins.
        if (handler != null && dismissTask != null) {
            handler.removeCallbacks(dismissTask);
            handler = null;
            dismissTask = null;
        }
        // new Handler() binds to the calling thread's Looper, so this must run on a thread that
        // has one.
        handler = new Handler();
        dismissTask = new handlers.DelayedAction(2);
        handler.postDelayed(dismissTask, delay);
    }

    public static void showAdThenOpen(Activity activity, final Intent intent, String screen) {
        if (activityRef != null) {
            activityRef.clear();
            activityRef = new WeakReference(activity);
        }
        final String finalScreen = screen;

        final Activity finalActivity = activity;
        // With no loaded ad the intent is opened at once; with one, a loading dialog is shown
        // first.
        if (interstitialAd != null) {
            boolean showed;
            loadingDialog = new Dialog(activity);
            loadingDialog.setContentView(R.layout.sample_loading_dialog);
            try {
                loadingDialog.findViewById(R.id.loading_text).setVisibility(View.VISIBLE);
                if (loadingDialog.isShowing()) loadingDialog.cancel();
                loadingDialog.show();
                showed = true;
            } catch (Exception ignored) {
                showed = false;
            }
            // If showing the dialog threw, the delay drops to 0 so the hand-off is not held back.
            long delay = showed ? 600L : 0L;

            new Handler(Looper.getMainLooper()).postDelayed(new tasks.DelayedPopulateTask(23, finalActivity, intent, finalScreen), delay);
        } else if (intent != null && activity != null) {
            activity.startActivity(intent);
        }
    }

    /**
     * Called once per qualifying user action and logged under the tag "checkClicks".
     */
    public static void countCheck() {
        clickChecks = clickChecks + 1;
        Log.i("checkClicks", "" + clickChecks);
    }
}
