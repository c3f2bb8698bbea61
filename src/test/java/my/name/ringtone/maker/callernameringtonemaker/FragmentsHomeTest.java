/*
 * Tests NewFragmentsHome, which swaps pages inside containerframelay, under Robolectric. open sets
 * the first-run state and polls until the phrase table has english rows. shown asserts that
 * exactly one page is in the container and returns it, so each step can compare pages by identity.
 * openFirstLine searches for Anita and taps the first line; created then fires the text-to-speech
 * init and the savenomix completion by hand to reach the result page. The tests cover navigation,
 * titles and menu visibility, refused names and the exit dialog. They also cover engine failure
 * and retry, setting the ringtone with and without write-settings permission, play and share, and
 * two screens built on their own.
 */
package my.name.ringtone.maker.callernameringtonemaker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.AppOpsManager;
import android.app.Dialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.DialogInterface;
import android.content.Intent;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Looper;
import android.os.Process;
import android.provider.Settings;
import android.speech.tts.TextToSpeech;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.adapter.TaggedAdapter;
import my.name.ringtone.maker.callernameringtonemaker.databases.AppDatabase;
import ringtone.ui2.CreateRingtoneFragment;
import storage.TextDao;

import java.io.File;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowTextToSpeech;
import org.robolectric.shadows.ShadowToast;

/** The fragment UI from a typed name to a created ringtone, back and exit; unstarted screens. */
@RunWith(RobolectricTestRunner.class)
public class FragmentsHomeTest {

    private static View shown(NewFragmentsHome activity) {
        ViewGroup container = activity.findViewById(R.id.containerframelay);
        // Exactly one child is required, so a swap that left the old page attached fails here.
        assertEquals(1, container.getChildCount());
        return container.getChildAt(0);
    }

    private static NewFragmentsHome open() {
        Host.firstRunDone(0);
        NewFragmentsHome activity = Robolectric.buildActivity(NewFragmentsHome.class).setup().get();
        // The home page seeds the phrase table on a thread: wait for it as a user would.
        TextDao texts = ((AppDatabase) TaggedAdapter.getInstance(activity).value).textDao();
        // Up to 100 rounds of settle(100) until any english row exists, then a further 200 ms
        // settle.
        for (int i = 0; i < 100 && texts.getTexts("english").length == 0; i++) {
            Host.settle(100);
        }
        Host.settle(200);
        return activity;
    }

    private static void search(NewFragmentsHome activity, String name) {
        // The fields are read from the current page, so this works only while the home page is
        // shown.
        View home = shown(activity);
        ((EditText) home.findViewById(R.id.enter_name)).setText(name);
        home.findViewById(R.id.search).performClick();
    }

    /** Opens the lines for Anita and taps the first; the engine is made, not yet initialised. */
    private static String openFirstLine(NewFragmentsHome activity) {
        search(activity, "Anita");
        // The settle gives the lines page time to be built and shown before its list is read.
        Host.settle(500);
        RecyclerView lines = shown(activity).findViewById(R.id.recyclerView);
        String line = ((TextView) lines.getChildAt(0).findViewById(R.id.text)).getText().toString();
        lines.getChildAt(0).performClick();
        Host.idle();
        return line;
    }

    /** The result page once the first line's file is made. */
    private static View created(NewFragmentsHome activity) {
        openFirstLine(activity);
        TextToSpeech tts = ShadowTextToSpeech.getLastTextToSpeechInstance();
        // Init success, then completion of the savenomix utterance. Together these move the screen
        // to the result page.
        shadowOf(tts).getOnInitListener().onInit(TextToSpeech.SUCCESS);
        shadowOf(tts).getUtteranceProgressListener().onDone("savenomix");
        Host.idle();
        return shown(activity);
    }

    private static boolean[] menuShown(NewFragmentsHome activity) {
        // Reads visibility of the first eleven items by position. The tests refer to items only by
        // these positions.
        Menu menu = activity.optionsMenu;
        boolean[] shown = new boolean[11];
        for (int i = 0; i < 11; i++) {
            shown[i] = menu.getItem(i).isVisible();
        }
        return shown;
    }

    @Test
    public void nameToLinesToRingtoneAndBack() {
        NewFragmentsHome activity = open();
        View home = shown(activity);
        search(activity, "Anita");
        Host.settle(500);

        View linesPage = shown(activity);
        RecyclerView lines = linesPage.findViewById(R.id.recyclerView);
        // The same 26 English lines as in the activity-based search.
        assertEquals(26, lines.getAdapter().a());
        String line = ((TextView) lines.getChildAt(0).findViewById(R.id.text)).getText().toString();
        assertEquals("Hi Anita Your phone is ringing. Please pick the phone", line);
        lines.getChildAt(0).performClick();
        Host.idle();

        TextToSpeech tts = ShadowTextToSpeech.getLastTextToSpeechInstance();
        shadowOf(tts).getOnInitListener().onInit(TextToSpeech.SUCCESS);
        // After a successful init, the engine's voice is set to one with the single feature
        // "female".
        assertEquals("[female]", tts.getVoice().getFeatures().toString());
        // The file is named after the line's first 30 characters, "Hi Anita Your phone is
        // ringing", plus ".mp3", inside the app_name folder. It exists after init, before onDone.
        File file = new File(activity.getExternalFilesDir(null),
                activity.getString(R.string.app_name) + "/" + line.substring(0, 30) + ".mp3");
        assertTrue(file.exists());
        shadowOf(tts).getUtteranceProgressListener().onDone("savenomix");
        Host.idle();

        View result = shown(activity);
        assertEquals(View.VISIBLE, result.findViewById(R.id.constraintLayout).getVisibility());
        assertEquals(line, ((TextView) result.findViewById(R.id.final_text)).getText().toString());
        // The similar lines fill in after a delay; 700 ms is enough for similar1 to hold the name
        // with spaces on both sides.
        Host.settle(700);
        assertTrue(((TextView) result.findViewById(R.id.similar1)).getText().toString().contains(" Anita "));

        // The first back returns to the same lines page object and the second to the same home.
        // The title returns to MyNameTone and the activity stays.
        activity.onBackPressed();
        Host.idle();
        assertEquals(linesPage, shown(activity));
        activity.onBackPressed();
        Host.idle();
        assertEquals(home, shown(activity));
        assertEquals("MyNameTone", activity.getTitle().toString());
        assertFalse(activity.isFinishing());
    }

    @Test
    public void sectionsSetTitleAndMenuAndUpReturnsHome() {
        NewFragmentsHome activity = open();
        View home = shown(activity);
        // Item 5 is visible on the home page.
        assertTrue(menuShown(activity)[5]);
        home.findViewById(R.id.create_ringtone).performClick();
        // The create section shows a plain TextView with its own text and title; items 8 to 10
        // show and item 0 hides.
        assertEquals(activity.getString(R.string.secondsection), activity.getTitle().toString());
        assertEquals(activity.getString(R.string.fragment_create_text), ((TextView) shown(activity)).getText().toString());
        boolean[] menu = menuShown(activity);
        assertTrue(menu[8] && menu[9] && menu[10]);
        assertFalse(menu[0]);

        // Back from one section: home, its title, no arrow, the home menu.
        activity.onBackPressed();
        Host.idle();
        assertEquals(home, shown(activity));
        assertEquals("MyNameTone", activity.getTitle().toString());
        assertTrue(menuShown(activity)[0]);

        // Up pops too, and the screen stays.
        home.findViewById(R.id.saved).performClick();
        // The saved section sets its own title and shows item 7. The home menu item (up) below
        // pops it like back does.
        assertEquals(activity.getString(R.string.firstsection), activity.getTitle().toString());
        assertTrue(menuShown(activity)[7]);
        shadowOf(activity).clickMenuItem(android.R.id.home);
        Host.idle();
        assertEquals(home, shown(activity));
        assertEquals("MyNameTone", activity.getTitle().toString());
        assertFalse(activity.isFinishing());
    }

    @Test
    public void laterScreenShowsItsOwnLoadingDialog() {
        NewFragmentsHome first = open();
        // The first screen makes a ringtone and finishes, so any dialog it kept would belong to a
        // finished activity.
        created(first);
        first.finish();

        NewFragmentsHome second = open();
        search(second, "Anita");
        Dialog loading = ShadowDialog.getLatestDialog();
        // The loading dialog's base context must be the second screen, not the first.
        assertSame(second, ((ContextWrapper) loading.getContext()).getBaseContext());
    }

    @Test
    public void emptyOrSpaceNameIsRefused() {
        NewFragmentsHome activity = open();
        View home = shown(activity);
        EditText field = home.findViewById(R.id.enter_name);
        // Both the empty and the all-space name get the same field error, and the page stays on
        // home.
        for (String name : new String[]{"", "   "}) {
            search(activity, name);
            assertEquals(activity.getString(R.string.enter_name), field.getError().toString());
            assertEquals(home, shown(activity));
        }
    }

    @Test
    public void backAtRootAsksBeforeClosing() {
        NewFragmentsHome activity = open();
        // Back on the home page asks to close: the negative button keeps the activity, the
        // positive one finishes it.
        activity.onBackPressed();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Do you want to close this app", shadowOf(dialog).getMessage().toString());
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        Host.idle();
        assertFalse(activity.isFinishing());

        activity.onBackPressed();
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Host.idle();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void engineFailureShowsRetryThatMakesItAgain() {
        NewFragmentsHome activity = open();
        openFirstLine(activity);
        TextToSpeech tts = ShadowTextToSpeech.getLastTextToSpeechInstance();
        // An init error shows the toast "Error", puts failed_creating in error_text and opens a
        // retry dialog.
        shadowOf(tts).getOnInitListener().onInit(TextToSpeech.ERROR);
        Host.idle();
        assertEquals("Error", ShadowToast.getTextOfLatestToast());
        assertEquals(activity.getString(R.string.failed_creating),
                ((TextView) shown(activity).findViewById(R.id.error_text)).getText().toString());
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());

        // The retry button closes the dialog and makes a new TextToSpeech, seen as a different
        // last instance.
        dialog.findViewById(R.id.btn).performClick();
        Host.idle();
        assertFalse(dialog.isShowing());
        assertNotSame(tts, ShadowTextToSpeech.getLastTextToSpeechInstance());
    }

    @Test
    public void setAsRingtoneThenOffersRating() {
        NewFragmentsHome activity = open();
        View result = created(activity);

        // With default permissions, set writes the system ringtone setting. It shows a dialog that
        // closes within two seconds of looper time, then the rating banner.
        result.findViewById(R.id.set_ringtone).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertNotNull(Settings.System.getString(activity.getContentResolver(), Settings.System.RINGTONE));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertFalse(dialog.isShowing());
        View rate = result.findViewById(R.id.btnRateUsBannerFCR);
        assertNotNull(rate);

        // No thanks removes the banner and stores rated true in the rating preferences.
        result.findViewById(R.id.btnNoThanksBannerFCR).performClick();
        assertNull(result.findViewById(R.id.btnRateUsBannerFCR));
        assertTrue(activity.getSharedPreferences("rating", 0).getBoolean("rated", false));
    }

    @Test
    public void setWithoutWritePermissionAsksFirst() {
        NewFragmentsHome activity = open();
        View result = created(activity);
        // Forcing the write-settings op to errored makes the permission check fail before any
        // write.
        shadowOf((AppOpsManager) activity.getSystemService(Context.APP_OPS_SERVICE)).setMode(
                AppOpsManager.OP_WRITE_SETTINGS, Process.myUid(), activity.getPackageName(), AppOpsManager.MODE_ERRORED);
        result.findViewById(R.id.set_ringtone).performClick();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(activity.getString(R.string.modify_settings_msg), shadowOf(dialog).getMessage().toString());
        // Accepting opens the system write-settings screen, and the ringtone setting stays
        // unwritten.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Host.idle();
        assertEquals("android.settings.action.MANAGE_WRITE_SETTINGS", shadowOf(activity).getNextStartedActivity().getAction());
        assertNull(Settings.System.getString(activity.getContentResolver(), Settings.System.RINGTONE));
    }

    @Test
    public void playsAndSharesTheFile() {
        NewFragmentsHome activity = open();
        View result = created(activity);
        TextView play = result.findViewById(R.id.play);
        // The label switches to playing and returns to play_ringstone within two seconds of looper
        // time.
        play.performClick();
        assertEquals(activity.getString(R.string.playing), play.getText().toString());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals(activity.getString(R.string.play_ringstone), play.getText().toString());

        // Share sends the file as an EXTRA_STREAM content URI under the app's provider authority.
        result.findViewById(R.id.share).performClick();
        Intent share = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("my.name.ringtone.maker.callernameringtonemaker.provider",
                ((Uri) share.getParcelableExtra(Intent.EXTRA_STREAM)).getAuthority());

        // Leaving the result page releases its player.
        MediaPlayer player = ((CreateRingtoneFragment) activity.obtainFragmentManager().c.i().get(0)).player;
        activity.onBackPressed();
        Host.idle();
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(player).getState());
    }

    @Test
    public void unstartedScreensOpenTheirLayouts() {
        // TestActivity's first content child's first child shows the app name.
        TestActivity test = Robolectric.buildActivity(TestActivity.class).setup().get();
        ViewGroup content = test.findViewById(android.R.id.content);
        assertEquals(test.getString(R.string.app_name), ((TextView) ((ViewGroup) content.getChildAt(0)).getChildAt(0)).getText().toString());
        // mixer creates its engine during setup and stays open after a successful init. destroy
        // shuts the engine down.
        ActivityController<mixer> controller = Robolectric.buildActivity(mixer.class).setup();
        TextToSpeech tts = controller.get().textToSpeech;
        assertNotNull(tts);
        shadowOf(tts).getOnInitListener().onInit(TextToSpeech.SUCCESS);
        assertFalse(controller.get().isFinishing());
        controller.destroy();
        assertTrue(shadowOf(tts).isShutdown());
    }
}
