/*
 * Robolectric checks of the home screen's menu and of the fragment home's buttons, judged by the
 * intents each starts: the feedback mail, the share text, the developer store page and finishing
 * on exit. Each home screen is built through the helper that first stores first-run answers, and a
 * second feedback click runs with activity resolution switched on to show that a failing start
 * does not reach the test.
 */
package my.name.ringtone.maker.callernameringtonemaker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Feedback mail, share the app / developer page, exit from the home menu. */
@RunWith(RobolectricTestRunner.class)
public class HomeMenuTest {
    /**
     * Expected EXTRA_TEXT of the share intent; it must match character for character, including
     * the leading sentence and the colon before the store address.
     */
    private static final String SHARED = "Make your own name ringtone with this app: "
            + "https://play.google.com/store/apps/details?id=my.name.ringtone.maker.callernameringtonemaker";

    /**
     * The first-run answers (English) are stored before the activity is built so it starts as
     * after a completed first run; settle then gives its worker threads 100 ms of real time with
     * the main looper kept moving.
     */
    private static NewHomepage home() {
        Host.firstRunDone(0);
        NewHomepage home = Robolectric.buildActivity(NewHomepage.class).setup().get();
        Host.settle(100);
        return home;
    }

    /**
     * With activity checking on, the shadow application resolves each started intent against
     * installed activities, and none are installed, so startActivity throws
     * ActivityNotFoundException.
     */
    private static void noAppsHandleIntents() {
        shadowOf((Application) RuntimeEnvironment.getApplication()).checkActivities(true);
    }

    @Test
    public void feedbackMenuStartsTheMailAndAMissingMailAppIsSwallowed() {
        NewHomepage home = home();
        shadowOf(home).clickMenuItem(R.id.action_feedback);
        Intent mail = shadowOf(home).getNextStartedActivity();
        assertEquals(Intent.ACTION_SENDTO, mail.getAction());
        assertEquals("mailto", mail.getData().getScheme());
        assertEquals("feedback@ringtone.example", mail.getData().getSchemeSpecificPart());
        assertEquals("Feedback", mail.getStringExtra(Intent.EXTRA_SUBJECT));
        // The body carries the version line with a trailing newline, so a change of the version
        // text or its ending breaks this assertion.
        assertEquals("app version: 2.1.2\n", mail.getStringExtra(Intent.EXTRA_TEXT));

        noAppsHandleIntents();
        shadowOf(home).clickMenuItem(R.id.action_feedback);
        // No started intent and no exception: the menu handler must catch the failed start itself.
        assertNull(shadowOf(home).getNextStartedActivity());
    }

    @Test
    public void fragmentHomeSharesTheAppAndOpensTheDeveloperPage() {
        NewFragmentsHome home = Robolectric.buildActivity(NewFragmentsHome.class).setup().get();
        // Posted main-looper work runs before the buttons are looked up and clicked.
        Host.idle();
        home.findViewById(R.id.share).performClick();
        assertEquals(SHARED, shadowOf(home).getNextStartedActivity().getStringExtra(Intent.EXTRA_TEXT));
        home.findViewById(R.id.more).performClick();
        Intent store = shadowOf(home).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("https://play.google.com/store/apps/developer?id=Example+Apps", store.getDataString());
    }

    @Test
    public void exitMenuClosesTheHome() {
        NewHomepage home = home();
        shadowOf(home).clickMenuItem(R.id.action_exit);
        // isFinishing turns true only once finish() has been called on the activity.
        assertTrue(home.isFinishing());
    }
}
