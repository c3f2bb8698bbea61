/*
 * Tests the start-up gates of NewHomepage and its grid and menu under Robolectric. With no agree
 * flag in the agree preferences, the home finishes and starts the terms screen. With agreement but
 * no chosen language, it starts LanguageActivity, and only after both does it stay and show the
 * grid. home and followToHome each idle the main looper before returning, so redirects and tile
 * labels are in place. Later tests set the first-run state through Host.firstRunDone. They check
 * the menu's language dialog, the eight grid tiles, the share tile and the menu items, reading
 * each start through next, which also checks the target class.
 */
package my.name.ringtone.maker.callernameringtonemaker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.view.View;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import config.AppState;

import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import ringtone.ui.SpinnerHolder;

/** Terms, first language choice, changing the language, the home grid and menu. */
@RunWith(RobolectricTestRunner.class)
public class FirstRunHomeTest {

    @Before
    public void resetStatics() {
        // The static flag is cleared before each test so that a value left by an earlier test does
        // not carry over.
        AppState.adsInitialized = false;
    }

    private static SharedPreferences agree() {
        // All first-run state read here lives in this one preferences file: the keys agree,
        // language, language_shown, app_open and page_visited.
        return Host.context().getSharedPreferences("agree", 0);
    }

    private static void idleFor(long ms) {
        // Advances the main looper's clock by ms and runs whatever falls due in that span.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    /** A home screen from the intent (launcher when null), after its 1 ms start step. */
    private static NewHomepage home(Intent intent) {
        NewHomepage home = Robolectric.buildActivity(NewHomepage.class, intent).setup().get();
        idleFor(1);
        return home;
    }

    private static NewHomepage followToHome(Activity from) {
        NewHomepage home = Host.next(from, NewHomepage.class);
        idleFor(1);
        return home;
    }

    private static String tileLabel(NewHomepage home, int position) {
        RecyclerView grid = home.findViewById(R.id.mainlayout);
        // getChildAt uses laid-out children, so position maps to a tile only while every tile is
        // on screen. The grid test asserts eight children.
        return ((TextView) grid.getChildAt(position).findViewById(R.id.name)).getText().toString();
    }

    private static Intent next(Activity from, Class<?> expected) {
        // Each call takes the next recorded start, so repeated calls check starts in order. The
        // wrong target class fails here.
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(expected.getName(), intent.getComponent().getClassName());
        return intent;
    }

    @Test
    public void termsRedirectUntilAgreedThenAgreeStoresAndOpensHome() {
        // No preferences are set, so the first home must redirect at once.
        NewHomepage first = home(null);
        assertTrue(first.isFinishing());
        agreeornot terms = Host.next(first, agreeornot.class);
        idleFor(200);

        TextView policy = terms.findViewById(R.id.policy);
        assertEquals("Privacy policy & Terms ", policy.getText().toString());
        policy.performClick();
        // The policy text and learn_more both open privacy_policy, and neither stores agreement,
        // as the false check below shows.
        next(terms, privacy_policy.class);
        terms.findViewById(R.id.learn_more).performClick();
        next(terms, privacy_policy.class);
        assertFalse(agree().getBoolean("agree", false));

        // Agree stores the flag, creates the NameTone notification channel at high importance,
        // finishes the terms screen and starts a home carrying a time extra.
        terms.findViewById(R.id.agree).performClick();
        assertTrue(agree().getBoolean("agree", false));
        NotificationChannel channel = terms.getSystemService(NotificationManager.class).getNotificationChannel("NameTone");
        assertEquals("Create you own name ringtone", channel.getName().toString());
        assertEquals(NotificationManager.IMPORTANCE_HIGH, channel.getImportance());
        assertEquals("Name ringtone maker", channel.getDescription());
        assertTrue(terms.isFinishing());
        NewHomepage home = followToHome(terms);
        assertTrue(home.getIntent().hasExtra("time"));
        // Agreed, but no language chosen yet: the home goes on to the language choice.
        assertTrue(home.isFinishing());
        next(home, LanguageActivity.class);
    }

    @Test
    public void languageChoiceRedirectUntilChosenThenHomeInHindi() {
        // Agreement is preset and the language is not, so the home goes to the language choice
        // instead of the terms.
        agree().edit().putBoolean("agree", true).commit();
        NewHomepage first = home(null);
        assertTrue(first.isFinishing());
        LanguageActivity choice = Host.next(first, LanguageActivity.class);

        // Hindi stores language 1 and language_shown true, and sets AppState.language to "hi"
        // before the new home starts.
        choice.findViewById(R.id.hindi).performClick();
        assertEquals(1, agree().getInt("language", 0));
        assertTrue(agree().getBoolean("language_shown", false));
        assertEquals("hi", AppState.language);
        assertTrue(choice.isFinishing());
        NewHomepage home = followToHome(choice);
        assertTrue(home.getIntent().getBooleanExtra("from_language", false));
        assertFalse(home.isFinishing());
        // The first tile's label is in Hindi on the home started from the choice.
        assertEquals("रिंगटोन बनाएँ", tileLabel(home, 0));
    }

    /** Chooses a language in the home menu's dialog; returns the fresh home it starts. */
    private static NewHomepage chooseInMenu(NewHomepage home, int button) {
        // The dialog's button labels are the same whether it is opened from an English or a Hindi
        // home, since both calls below check them.
        shadowOf(home).clickMenuItem(R.id.action_select_language);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("हिंदी", ((TextView) dialog.findViewById(R.id.tv_lang_ok)).getText().toString());
        assertEquals("English", ((TextView) dialog.findViewById(R.id.tv_lang_cancel)).getText().toString());
        // The button closes the dialog. After idling, the old home finishes and a new one is
        // started in the chosen language.
        dialog.findViewById(button).performClick();
        assertFalse(dialog.isShowing());
        Host.idle();
        assertTrue(home.isFinishing());
        return followToHome(home);
    }

    @Test
    public void menuLanguageDialogRebuildsHomeInChosenLanguage() {
        Host.firstRunDone(0);
        NewHomepage home = home(null);
        assertEquals("Create Ringtone", tileLabel(home, 0));

        // tv_lang_ok picks Hindi (1 and "hi") and tv_lang_cancel picks English (0 and "en").
        NewHomepage hindi = chooseInMenu(home, R.id.tv_lang_ok);
        assertEquals(1, agree().getInt("language", 0));
        assertEquals("hi", AppState.language);
        assertEquals("रिंगटोन बनाएँ", tileLabel(hindi, 0));

        NewHomepage english = chooseInMenu(hindi, R.id.tv_lang_cancel);
        assertEquals(0, agree().getInt("language", 1));
        assertEquals("en", AppState.language);
        assertEquals("Create Ringtone", tileLabel(english, 0));
    }

    @Test
    public void homeTilesOpenTheirScreensAndShareSendsText() {
        Host.firstRunDone(0);
        // Turning on activity checks makes a start fail when no activity can take the intent. The
        // share tile below relies on this.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        NewHomepage home = home(null);
        // One opening of the home counts app_open as 1.
        assertEquals(1, agree().getInt("app_open", 0));
        RecyclerView grid = home.findViewById(R.id.mainlayout);
        assertEquals(8, grid.getChildCount());
        // Targets follow tile order 0 to 6. Tile 7 is the share tile, tested on its own below.
        Class<?>[] targets = {NewCreateRingtone.class, MoreActivity.class, FancyText.class, FindRingtone.class,
                SavedRingtones.class, HelpActivity.class, privacy_policy.class};
        for (int i = 0; i < targets.length; i++) {
            grid.getChildAt(i).performClick();
            Intent intent = next(home, targets[i]);
            // Only tile 1 (MoreActivity) carries extras: show_list true and language 0.
            if (i == 1) {
                assertTrue(intent.getBooleanExtra("show_list", false));
                assertEquals(0, intent.getIntExtra("language", -1));
            }
            // Any tile tap sets page_visited.
            assertTrue(agree().getBoolean("page_visited", false));
        }

        // No app takes the share: the error is only printed.
        grid.getChildAt(7).performClick();
        // With checks on, the share start fails, so nothing is recorded and the home stays open.
        assertNull(shadowOf(home).getNextStartedActivity());
        assertFalse(home.isFinishing());
        // With checks off, the same tap records the send intent with the store link text.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(false);
        grid.getChildAt(7).performClick();
        Intent share = shadowOf(home).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("text/plain", share.getType());
        assertEquals("Make your own name ringtone with this app: https://play.google.com/store/apps/details?id="
                + "my.name.ringtone.maker.callernameringtonemaker", share.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void homeMenuItemsOpenTheirScreens() {
        Host.firstRunDone(0);
        NewHomepage home = home(null);
        // Menu items and target screens are paired by index.
        int[] items = {R.id.action_settings, R.id.action_help, R.id.action_find_ringtone, R.id.action_privacy_policy};
        Class<?>[] targets = {NewSetting.class, HelpActivity.class, FindRingtone.class, privacy_policy.class};
        for (int i = 0; i < items.length; i++) {
            shadowOf(home).clickMenuItem(items[i]);
            next(home, targets[i]);
        }
    }
}
