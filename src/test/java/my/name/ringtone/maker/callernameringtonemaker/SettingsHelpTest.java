/*
 * Checks the help list and the settings rows reached from the home screen, including a switch of
 * the app language. home() opens the home screen after first run. Help is reached from tile 5 or
 * the action_help item, and settings from action_settings. Each settings row is checked by the
 * intent or activity it starts. Choosing a new language in the spinner stores its index in the
 * "agree" preferences, finishes settings and restarts the home screen. After that, the home tiles
 * and help come up in Hindi.
 */
package my.name.ringtone.maker.callernameringtonemaker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import ringtone.ui.TextHeaderHolder;
import ads.AdPolicy;
import config.AppState;

/** Help (tile 5, menu action_help) and settings rows (menu action_settings), from the home screen. */
@RunWith(RobolectricTestRunner.class)
public class SettingsHelpTest {
    private static final String PACKAGE = "my.name.ringtone.maker.callernameringtonemaker";

    /** The language and the banner switch are statics the tests change. */
    @Before
    public void defaults() {
        AppState.language = "en";
        AdPolicy.helpBanner = true;
    }

    private static NewHomepage home() {
        Host.firstRunDone(0);
        NewHomepage home = Robolectric.buildActivity(NewHomepage.class).setup().get();
        Host.settle(100);
        return home;
    }

    private static NewSetting openSettings(NewHomepage home) {
        shadowOf(home).clickMenuItem(R.id.action_settings);
        NewSetting settings = Host.next(home, NewSetting.class);
        // The wait lets the settings list lay out its rows before the tests reach them by
        // position.
        Host.settle(300);
        return settings;
    }

    private static String first(RecyclerView list) {
        // Help rows, headings included, are plain TextViews, so the first child's text is the
        // first heading.
        return ((TextView) list.getChildAt(0)).getText().toString();
    }

    @Test
    public void helpTileListsTheEnglishStepsUnderTheirHeadings() {
        NewHomepage home = home();
        ((RecyclerView) home.findViewById(R.id.mainlayout)).getChildAt(5).performClick();
        HelpActivity help = Host.next(home, HelpActivity.class);

        assertEquals("Help", help.getTitle().toString());
        RecyclerView list = help.findViewById(R.id.help_rv);
        // 51 rows in all; the eight rows at the positions below are section headings
        // (TextHeaderHolder), and the others are steps.
        assertEquals(51, list.getChildCount());
        assertEquals("Create name ringtone in one click", first(list));
        List<Integer> headings = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            if (list.H(i) instanceof TextHeaderHolder) headings.add(i);
        }
        assertEquals(List.of(0, 4, 12, 18, 25, 30, 39, 44), headings);
        // Back finishes help with RESULT_OK for the screen that opened it.
        help.onBackPressed();
        assertEquals(Activity.RESULT_OK, shadowOf(help).getResultCode());
    }

    @Test
    public void helpBannerIsHiddenWhenBannersAreOff() {
        // The switch is turned off before home and help are built, so the help screen starts with
        // its banner hidden.
        AdPolicy.helpBanner = false;
        NewHomepage home = home();
        shadowOf(home).clickMenuItem(R.id.action_help);
        HelpActivity help = Host.next(home, HelpActivity.class);
        assertEquals(View.GONE, help.findViewById(R.id.help_banner).getVisibility());
    }

    @Test
    public void settingsRowsOpenTheirPages() {
        NewSetting settings = openSettings(home());
        assertEquals("Settings", settings.getTitle().toString());
        RecyclerView rows = settings.findViewById(R.id.recyclerView);
        // Seven rows in this order: app details, write settings, language, privacy policy,
        // license, feedback mail, about.
        assertEquals(7, rows.getChildCount());

        // The first two rows act through their inner R.id.btn; the later ones are clicked on the
        // row itself.
        rows.getChildAt(0).findViewById(R.id.btn).performClick();
        Intent details = shadowOf(settings).getNextStartedActivity();
        assertEquals("android.settings.APPLICATION_DETAILS_SETTINGS", details.getAction());
        assertEquals("package:" + PACKAGE, details.getDataString());
        rows.getChildAt(1).findViewById(R.id.btn).performClick();
        Intent write = shadowOf(settings).getNextStartedActivity();
        assertEquals("android.settings.action.MANAGE_WRITE_SETTINGS", write.getAction());
        assertEquals("package:" + PACKAGE, write.getDataString());

        rows.getChildAt(3).performClick();
        Host.next(settings, privacy_policy.class);
        rows.getChildAt(4).performClick();
        Host.next(settings, License.class);
        rows.getChildAt(5).performClick();
        // The feedback row builds a mailto SENDTO intent with a fixed subject and the app version
        // in the body.
        Intent mail = shadowOf(settings).getNextStartedActivity();
        assertEquals(Intent.ACTION_SENDTO, mail.getAction());
        assertEquals("mailto", mail.getData().getScheme());
        assertEquals("feedback@app.example", mail.getData().getSchemeSpecificPart());
        assertEquals("Feedback", mail.getStringExtra(Intent.EXTRA_SUBJECT));
        assertEquals("app version: 2.1.2\n", mail.getStringExtra(Intent.EXTRA_TEXT));
        rows.getChildAt(6).performClick();
        Host.next(settings, About.class);

        // No mail app: the failing start is swallowed.
        shadowOf((Application) RuntimeEnvironment.getApplication()).checkActivities(true);
        rows.getChildAt(5).performClick();
        assertNull(shadowOf(settings).getNextStartedActivity());
    }

    @Test
    public void languageRowRestartsTheHomeInTheChosenLanguage() {
        NewSetting settings = openSettings(home());
        Spinner language = ((RecyclerView) settings.findViewById(R.id.recyclerView)).getChildAt(2).findViewById(R.id.spinner);
        assertEquals("English", language.getSelectedItem());
        // Index 0 is the language already in use, so selecting it starts nothing; only a different
        // index triggers the switch.
        language.setSelection(0);
        Host.idle();
        assertNull("the current language does nothing", shadowOf(settings).getNextStartedActivity());

        language.setSelection(1);
        Host.idle();
        assertTrue(settings.isFinishing());
        // The choice is kept as index 1 under "language" in the "agree" preferences before
        // settings finishes.
        assertEquals(1, settings.getSharedPreferences("agree", 0).getInt("language", 0));
        NewHomepage home = Host.next(settings, NewHomepage.class);
        Host.settle(100);
        View helpTile = ((RecyclerView) home.findViewById(R.id.mainlayout)).getChildAt(5);
        // Tile 5, help, now carries its Hindi name, which shows that the restarted home uses the
        // new language.
        assertEquals("सहायता", ((TextView) helpTile.findViewById(R.id.name)).getText().toString());

        // Help now shows the Hindi list.
        shadowOf(home).clickMenuItem(R.id.action_help);
        HelpActivity help = Host.next(home, HelpActivity.class);
        assertEquals("सहायता", help.getTitle().toString());
        assertEquals("नाम का रिंगटोन एक क्लिक में बनाए!", first(help.findViewById(R.id.help_rv)));
    }
}
