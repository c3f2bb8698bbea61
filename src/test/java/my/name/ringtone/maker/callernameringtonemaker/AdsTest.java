/*
 * Robolectric tests that drive the home screen through its real start-up, with the ad SDKs' fill
 * switches set per test, then check consent handling, which ad slots fill or collapse, when an
 * interstitial runs before a navigation, and how a destroyed banner is replaced. Ad state is held
 * in static fields that outlive a test, so each test starts from the values set in resetAdState.
 */
package my.name.ringtone.maker.callernameringtonemaker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.SharedPreferences;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import config.AppState;
import com.google.android.gms.ads.MobileAds;
import com.unity3d.mediation.LevelPlay;

import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import ads.BannerAdHolder;
import consent.ConfigHolder;
import consent.ConsentComponent;
import dispatch.ActivityListener;
import ringtone.ui.InterstitialCallback;
import ringtone.ui.InterstitialManager;
import tasks.DelayedPopulateTask;
import ads.AdPolicy;

/** Ads consent and the privacy option, ad slots and interstitial gating, from the home screen's start. */
@RunWith(RobolectricTestRunner.class)
public class AdsTest {

    /**
     * Runs before each test because the fill flags and InterstitialManager's counters are static
     * and would otherwise carry one test's clicks and shown ads into the next; loadAllowed starts
     * true, every other flag false, null or zero.
     */
    @Before
    public void resetAdState() {
        MobileAds.testFill = false;
        LevelPlay.fill = false;
        AdPolicy.useLevelPlay = false;
        AppState.adsInitialized = false;
        InterstitialManager.clickedOnce = false;
        InterstitialManager.firstClickDone = false;
        InterstitialManager.firstShown = false;
        InterstitialManager.interstitialAd = null;
        InterstitialManager.clickChecks = 0;
        InterstitialManager.loadAllowed = true;
    }

    /** The home screen as the program starts it: consent, ad start, the 7 s wait, then its ads. */
    private static NewHomepage home() {
        // The stored first-run answers, English, are written before the activity is built so the
        // home screen starts as it does after the first run.
        Host.firstRunDone(0);
        NewHomepage home = Robolectric.buildActivity(NewHomepage.class).setup().get();
        // Worker threads get real time to finish consent and ad start-up, then the looper clock
        // jumps the 7 s wait, and the last settle runs what that wait released.
        Host.settle(1000);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(7));
        Host.settle(300);
        return home;
    }

    /**
     * Clicks a menu item on the home screen, runs the posted work, then builds and resumes the
     * screen that click started, failing if another class was started.
     */
    private static <T extends Activity> T open(NewHomepage home, int menuItem, Class<T> screen) {
        shadowOf(home).clickMenuItem(menuItem);
        Host.idle();
        return Host.next(home, screen);
    }

    private static int children(Activity activity, int id) {
        return ((ViewGroup) activity.findViewById(id)).getChildCount();
    }

    private static SharedPreferences prefs(String name) {
        return Host.context().getSharedPreferences(name, 0);
    }

    @Test
    public void privacyOptionReportsNoFormRequired() {
        NewHomepage home = home();
        assertTrue(AppState.adsInitialized);

        // The privacy item only shows a toast here, because the consent info reports no form
        // required; the holder then shows the info update ran and no retry is pending.
        shadowOf(home).clickMenuItem(R.id.ads_privacy_option);
        Host.idle();
        assertEquals("Privacy options form is not required.", ShadowToast.getTextOfLatestToast());
        ConfigHolder info = (ConfigHolder) ConsentComponent.from(home).infoProvider.get();
        assertTrue(info.isConsentInfoUpdateCalled());
        assertFalse(info.isRetryInProgress());
    }

    @Test
    public void noFillOpensEveryScreenAtOnceAndCollapsesSlots() {
        NewHomepage home = home();
        // Without fill the large native slot is hidden and the banner container stays empty.
        assertEquals(View.GONE, home.findViewById(R.id.nativeLarage).getVisibility());
        assertEquals(0, children(home, R.id.banner_container));

        NewSetting settings = open(home, R.id.action_settings, NewSetting.class);
        assertEquals(0, children(settings, R.id.banner_container));
        HelpActivity help = open(home, R.id.action_help, HelpActivity.class);
        assertEquals(0, children(help, R.id.banner_container));
        // The third and fourth navigations also open at once: with no interstitial loaded, no
        // dialog appears and no close count is stored.
        open(home, R.id.action_settings, NewSetting.class);
        open(home, R.id.action_settings, NewSetting.class);
        assertNull(ShadowDialog.getLatestDialog());
        assertFalse(prefs("my.name.ringtone.maker.callernameringtonemaker_preferences").contains("int_closes"));
        // new_pref stays empty, so no impression was counted either.
        assertTrue(prefs("new_pref").getAll().isEmpty());
    }

    @Test
    public void withFillThirdNavigationShowsInterstitialFirst() {
        MobileAds.testFill = true;
        NewHomepage home = home();
        // With fill the small native ad is added to its container.
        assertEquals(1, children(home, R.id.native_small_container));

        open(home, R.id.action_settings, NewSetting.class);
        open(home, R.id.action_help, HelpActivity.class);
        // Two navigations in, canShowAd still refuses the RnStSuc placement.
        assertFalse(InterstitialManager.canShowAd(home, "RnStSuc"));

        // The third navigation is held back: the loading dialog shows and no screen is started
        // until 600 ms of looper time pass, after which the settings screen opens.
        shadowOf(home).clickMenuItem(R.id.action_settings);
        Host.idle();
        assertTrue(InterstitialManager.loadingDialog.isShowing());
        assertNull(shadowOf(home).peekNextStartedActivity());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        Host.idle();
        NewSetting settings = Host.next(home, NewSetting.class);
        assertFalse(InterstitialManager.loadingDialog.isShowing());
        assertEquals(1, children(settings, R.id.banner_container));
        // One close and one impression are counted, each in its own preferences file.
        assertEquals(1, prefs("my.name.ringtone.maker.callernameringtonemaker_preferences").getInt("int_closes", 0));
        assertEquals(1, prefs("new_pref").getInt("int_impression", 0));
        assertTrue(InterstitialManager.firstShown);

        // A later interstitial is clicked: the first click is recorded though the first one was only closed.
        new InterstitialCallback(new DelayedPopulateTask(23, settings, null, "SvCrtNw")).onAdClicked();
        assertTrue(InterstitialManager.clickedOnce);
        assertTrue(prefs("my.name.ringtone.maker.callernameringtonemaker_preferences").getBoolean("first_int_clicked", false));
    }

    @Test
    public void destroyedBannerIsLoadedAfreshFromEitherProvider() {
        // A screen's banner is destroyed, then asked for again: a new banner comes, not the dead one.
        MobileAds.testFill = true;
        // Both providers fill; useLevelPlay, still false here, is switched later to make
        // loadBanner use LevelPlay.
        LevelPlay.fill = true;
        NewSetting settings = open(home(), R.id.action_settings, NewSetting.class);
        BannerAdHolder banner = settings.bannerAd;
        View admob = banner.adView;
        assertEquals(1, children(settings, R.id.banner_container));

        // destroyBanner empties the container, so the following load has to add a view again.
        banner.destroyBanner();
        assertEquals(0, children(settings, R.id.banner_container));
        banner.loadBanner(settings, new ActivityListener(29, settings));
        Host.idle();
        // assertNotSame compares references: the reloaded banner must be a new view object.
        assertNotSame(admob, banner.adView);
        assertEquals(1, children(settings, R.id.banner_container));

        // From here the LevelPlay banner view must be the container's first child.
        AdPolicy.useLevelPlay = true;
        banner.destroyBanner();
        banner.loadBanner(settings, new ActivityListener(29, settings));
        Host.idle();
        View levelPlay = banner.levelPlayBannerView;
        assertEquals(levelPlay, ((ViewGroup) settings.findViewById(R.id.banner_container)).getChildAt(0));
        // One more destroy and reload checks that LevelPlay also hands out a fresh view.
        banner.destroyBanner();
        banner.loadBanner(settings, new ActivityListener(29, settings));
        Host.idle();
        assertNotSame(levelPlay, banner.levelPlayBannerView);
        assertEquals(1, children(settings, R.id.banner_container));
    }
}
