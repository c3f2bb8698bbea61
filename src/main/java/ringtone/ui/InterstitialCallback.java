/*
 * Turns the full-screen events of a shown interstitial into counter updates, saved preferences and
 * analytics events. It uses the activity, follow-up intent and placement string carried by a
 * DelayedPopulateTask. Clicks and impressions raise AdPolicy totals and recompute the
 * click-through rate. Clicks and dismissals also update InterstitialManager's click and close
 * counts, which checkLimits turns into flags that stop later ads. When the ad is dismissed or
 * fails to show, the cached ad is dropped, the held intent is started and a reload is scheduled 10
 * seconds later.
 */
package ringtone.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;
import ads.AdPolicy;
import config.AppState;
import ads.AdUiTask;

public final class InterstitialCallback extends FullScreenContentCallback {

    /**
     * Its activity is cast to Activity and its placement to String on each use; its intent may be
     * null.
     */
    public final tasks.DelayedPopulateTask data;

    public InterstitialCallback(tasks.DelayedPopulateTask data) {

        this.data = data;
    }

    @Override
    public void onAdClicked() {
        super.onAdClicked();

        Activity activityContext = (Activity) data.activity;
        Context context = activityContext.getApplicationContext();
        // The interstitial-only and all-ads click totals are both raised before being saved under
        // "int_clicks" and "all_ads_clicks".
        AdPolicy.interstitialClicks = AdPolicy.interstitialClicks + 1;
        AdPolicy.adClicks = AdPolicy.adClicks + 1;
        PayloadHandler.getInstance().putIntPref(context, "int_clicks", AdPolicy.interstitialClicks);
        PayloadHandler.getInstance().putIntPref(context, "all_ads_clicks", AdPolicy.adClicks);
        AdPolicy.saveInterstitialClick(context);
        AdPolicy.updateCtr();

        // Read on dismissal: a dismissal that follows a click keeps the click-in-a-row count, and
        // one without a click resets it.
        InterstitialManager.clickPending = true;

        // While firstClickDone is false, both flags are set and the first-clicked and first-shown
        // markers are saved together.
        if (!InterstitialManager.firstClickDone) {
            InterstitialManager.firstClickDone = true;
            InterstitialManager.clickedOnce = true;
            InterstitialManager.prefs(activityContext).edit().putBoolean("first_int_clicked", true).apply();
            InterstitialManager.prefs(activityContext).edit().putBoolean("first_int_shown", true).apply();
        }
        Context appContext = activityContext.getApplicationContext();
        InterstitialManager.intClickCount = InterstitialManager.intClickCount + 1;
        // Counts consecutive shown ads that were clicked, e.g. two clicked ads in a row make it 2,
        // which checkLimits treats as crossing the row limit.
        InterstitialManager.intClickRow += 1;
        InterstitialManager.prefs(appContext).edit().putInt("int_closes_int_row", InterstitialManager.intClickRow).apply();
        appContext.getSharedPreferences("my.name.ringtone.maker.callernameringtonemaker" + "_preferences", 0).edit().putInt("int_clicks", InterstitialManager.intClickCount).apply();
        // With intClickCount at 2 or more and fewer than 5 closes, this sets limitReached, which
        // blocks both showing and loading.
        InterstitialManager.checkLimits();
        AppState.logEvent(activityContext.getApplicationContext(), "fClk".concat((String) data.placement));
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        super.onAdDismissedFullScreenContent();
        // An interstitial object is shown once, so the cached one is dropped and canShowAd refuses
        // until a new one is loaded.
        InterstitialManager.interstitialAd = null;
        new Handler(Looper.getMainLooper()).post(new AdUiTask(2));
        Activity activityContext = (Activity) data.activity;
        Intent intent = (Intent) data.intent;
        // The navigation held back by showAdThenOpen happens here; a null intent means the ad had
        // no follow-up screen.
        if (intent != null) {
            activityContext.startActivity(intent);
        }
        // Sets loadAllowed to false and posts a delayed task; clickChecks is reset so the required
        // number of actions must be counted again.
        InterstitialManager.scheduleReload(10000);
        InterstitialManager.clickChecks = 0;

        if (!InterstitialManager.firstShown) {
            InterstitialManager.firstShown = true;
            InterstitialManager.prefs(activityContext).edit().putBoolean("first_int_shown", true).apply();
        }
        Context appContext = activityContext.getApplicationContext();
        // A dismissal with no click since the last one breaks the row, e.g. one clicked ad then an
        // unclicked one takes intClickRow from 1 to 0.
        if (!InterstitialManager.clickPending) {
            InterstitialManager.intClickRow = 0;
        } else {
            InterstitialManager.clickPending = false;
        }
        InterstitialManager.intCloseCount = InterstitialManager.intCloseCount + 1;
        InterstitialManager.prefs(appContext).edit().putInt("int_closes_int_row", InterstitialManager.intClickRow).apply();
        appContext.getSharedPreferences("my.name.ringtone.maker.callernameringtonemaker" + "_preferences", 0).edit().putInt("int_closes", InterstitialManager.intCloseCount).apply();
        InterstitialManager.checkLimits();
        AppState.logEvent(activityContext.getApplicationContext(), "fDis".concat((String) data.placement));
    }

    @Override
    public void onAdFailedToShowFullScreenContent(AdError adError) {
        super.onAdFailedToShowFullScreenContent(adError);
        InterstitialManager.interstitialAd = null;
        new Handler(Looper.getMainLooper()).post(new AdUiTask(2));
        Intent intent = (Intent) data.intent;
        // A failed show still performs the held navigation so the user's action is not lost, but
        // no counters change.
        if (intent != null) {
            ((Activity) data.activity).startActivity(intent);
        }
        InterstitialManager.scheduleReload(10000);
    }

    @Override
    public void onAdImpression() {
        super.onAdImpression();

        Activity activityContext = (Activity) data.activity;
        Context context = activityContext.getApplicationContext();
        AdPolicy.interstitialImpressions = AdPolicy.interstitialImpressions + 1;
        AdPolicy.adImpressions = AdPolicy.adImpressions + 1;
        PayloadHandler.getInstance().putIntPref(context, "int_impression", AdPolicy.interstitialImpressions);
        PayloadHandler.getInstance().putIntPref(context, "all_ads_impr", AdPolicy.adImpressions);
        AdPolicy.saveInterstitialImpression(context);
        AdPolicy.updateCtr();
        AppState.logEvent(activityContext.getApplicationContext(), "fImpr".concat((String) data.placement));

        if (!InterstitialManager.impressionSeen) {
            InterstitialManager.impressionSeen = true;
        }
    }
}
