/*
 * Exercises the actions on the result screen (LastPage) and on the success screen it opens.
 * resultScreen builds LastPage the way the create button does and lets 200 ms pass so the screen
 * creates its text-to-speech engine. It then answers the engine's init and reports the "savenomix"
 * utterance done, which leaves the speech file written. The set-ringtone step runs after a delay
 * that the tests cover with idleFor(3000); the system RINGTONE setting then holds a media content
 * URI and SuccessActivity has been started. The write-settings app-op decides whether a permission
 * dialog comes first. Rating state sits in the static AppState.rated and in the "rating"
 * preferences.
 */
package my.name.ringtone.maker.callernameringtonemaker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import ads.FirstRunSetup;

import android.app.AlertDialog;
import android.app.AppOpsManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.os.Process;
import android.provider.Settings;
import android.speech.tts.TextToSpeech;
import android.view.View;
import android.widget.TextView;

import app.dispatch.TaskRunner;

import config.AppState;

import java.io.File;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowTextToSpeech;
import org.robolectric.shadows.ShadowToast;

/** Set as default ringtone, share the file, rate the app: the actions on the result screens. */
@RunWith(RobolectricTestRunner.class)
public class ResultActionsTest {
    /**
     * The full line for the name "Anita". Its first 30 characters, "Hi Anita Your phone is
     * ringing", plus ".mp3" give the saved file name seen below. Reading the file back yields this
     * text followed by a newline.
     */
    private static final String TEXT = "Hi Anita Your phone is ringing. Please pick the phone";

    @Before
    public void notRatedYet() {
        // AppState.rated is static and so outlives each test in the same process; it is reset so
        // that every test starts unrated.
        AppState.rated = false;
    }

    /** The result screen as the create button opens it, with the speech file written. */
    private static ActivityController<LastPage> resultScreen() {
        // Puts the app in its post-first-run state and runs the first-run setup task here, because
        // the suggestions read the phrase table it seeds.
        Host.firstRunDone(0);
        // The phrase table as the home screen seeds it on first run (the suggestions read it).
        new TaskRunner(new FirstRunSetup(0), 19, Host.context()).run();
        Intent intent = new Intent(Host.context(), LastPage.class).putExtra("language", 0).putExtra("voice", 0)
                .putExtra("finaltext", TEXT).putExtra("name", "Anita");
        ActivityController<LastPage> controller = Robolectric.buildActivity(LastPage.class, intent).setup();
        // 200 ms lets LastPage create its engine; only after that does getLastTextToSpeechInstance
        // return this screen's engine.
        idleFor(200);
        TextToSpeech tts = ShadowTextToSpeech.getLastTextToSpeechInstance();
        // Init is answered first and the "savenomix" completion second, which is the order the
        // screen needs: the file is synthesized after init, and the result appears on completion.
        shadowOf(tts).getOnInitListener().onInit(TextToSpeech.SUCCESS);
        shadowOf(tts).getUtteranceProgressListener().onDone("savenomix");
        Host.idle();
        return controller;
    }

    private static void idleFor(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    private static String defaultRingtone() {
        return Settings.System.getString(Host.context().getContentResolver(), Settings.System.RINGTONE);
    }

    /**
     * Sets the WRITE_SETTINGS app-op for this app's uid and package; MODE_ERRORED makes
     * Settings.System.canWrite report false, and MODE_ALLOWED makes it report true.
     */
    private static void allowWriteSettings(int mode) {
        AppOpsManager appOps = Host.context().getSystemService(AppOpsManager.class);
        shadowOf(appOps).setMode(AppOpsManager.OP_WRITE_SETTINGS, Process.myUid(), Host.context().getPackageName(), mode);
    }

    /**
     * Opens the success screen directly with a path extra; the rating tests never touch that file,
     * so the path need not exist.
     */
    private static SuccessActivity successScreen(String path) {
        Intent intent = new Intent(Host.context(), SuccessActivity.class).putExtra("path", path);
        SuccessActivity success = Robolectric.buildActivity(SuccessActivity.class, intent).setup().get();
        Host.idle();
        return success;
    }

    @Test
    public void setAsDefaultRingtoneShowsSuccess() throws Exception {
        LastPage page = resultScreen().get();
        // share_rington is the button labelled "Set as ringtone"; save_rington is the Share
        // button.
        page.findViewById(R.id.share_rington).performClick();
        idleFor(3000);

        // The ringtone is inserted into the external audio media store, and its content URI is
        // stored as the system RINGTONE. Reading it back through the resolver shows that the URI
        // points at the speech file's bytes.
        assertTrue(defaultRingtone(), defaultRingtone().startsWith("content://media/external/audio/media/"));
        try (InputStream in = page.getContentResolver().openInputStream(Uri.parse(defaultRingtone()))) {
            assertEquals(TEXT + "\n", new String(in.readAllBytes(), StandardCharsets.UTF_8));
        }
        SuccessActivity success = Host.next(page, SuccessActivity.class);
        assertEquals("Hi Anita Your phone is ringing.mp3",
                ((TextView) success.findViewById(R.id.ringtone_name)).getText().toString());
    }

    @Test
    public void withoutWriteSettingsAsksOpensSettingsAndRetriesOnReturn() {
        ActivityController<LastPage> controller = resultScreen();
        LastPage page = controller.get();
        // The op is denied only after the screen is built, so only the ringtone step meets the
        // missing permission.
        allowWriteSettings(AppOpsManager.MODE_ERRORED);
        page.findViewById(R.id.share_rington).performClick();

        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        assertEquals(page.getString(R.string.assetspermrequ), shadowOf(dialog).getTitle().toString());
        // Accepting the dialog sends the user to this app's own write-settings page, addressed by
        // a "package:" URI.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Host.idle();
        Intent settings = shadowOf(page).getNextStartedActivity();
        assertEquals(Settings.ACTION_MANAGE_WRITE_SETTINGS, settings.getAction());
        assertEquals("package:" + page.getPackageName(), settings.getDataString());
        // While permission is still missing, nothing is written, even after the full 3000 ms
        // delay.
        idleFor(3000);
        assertNull(defaultRingtone());

        allowWriteSettings(AppOpsManager.MODE_ALLOWED);
        // Pause then resume mimics coming back from the system settings page; with the op now
        // allowed, the pending ringtone request runs again and succeeds.
        controller.pause().resume();
        idleFor(3000);
        assertTrue(defaultRingtone().startsWith("content://media/"));
        Host.next(page, SuccessActivity.class);
    }

    @Test
    public void failedOrLeftSaveOpensNoSuccess() {
        ActivityController<LastPage> controller = resultScreen();
        LastPage page = controller.get();
        // With the speech file deleted, the set step has nothing to insert, so the screen must
        // report failure and start no activity.
        new File(page.filePath).delete();
        page.findViewById(R.id.share_rington).performClick();
        idleFor(3000);
        assertEquals(page.getString(R.string.dad), ShadowToast.getTextOfLatestToast());
        assertEquals(page.getString(R.string.dad2),
                ((TextView) page.loadingDialog.findViewById(R.id.loading_textone)).getText().toString());
        assertFalse(page.loadingDialog.isShowing());
        assertNull(shadowOf(page).getNextStartedActivity());

        // A fresh result screen, this time left 1000 ms into the 3000 ms wait: pausing before the
        // delay ends must keep the success screen from opening.
        controller = resultScreen();
        page = controller.get();
        page.findViewById(R.id.share_rington).performClick();
        idleFor(1000);
        controller.pause();
        idleFor(2000);
        assertNull(shadowOf(page).getNextStartedActivity());
    }

    @Test
    public void shareSendsReadableContentUri() throws Exception {
        LastPage page = resultScreen().get();
        // Share sends the file by ACTION_SEND with the content URI both as EXTRA_STREAM and as the
        // intent data.
        page.findViewById(R.id.save_rington).performClick();

        Intent send = shadowOf(page).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("audio/*", send.getType());
        Uri uri = send.getParcelableExtra(Intent.EXTRA_STREAM, Uri.class);
        assertEquals(uri, send.getData());
        // The URI is under the app's own provider authority and the "Name ringtone" folder, with
        // spaces percent-encoded. The read-grant flag lets the receiving app open it, and the
        // screen's own resolver can read it back.
        assertEquals("content://my.name.ringtone.maker.callernameringtonemaker.provider/files/Name%20ringtone/"
                + "Hi%20Anita%20Your%20phone%20is%20ringing.mp3", uri.toString());
        assertTrue((send.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION) != 0);
        try (InputStream in = page.getContentResolver().openInputStream(uri)) {
            assertEquals(TEXT + "\n", new String(in.readAllBytes(), StandardCharsets.UTF_8));
        }
    }

    @Test
    public void shareWithNoReceivingAppSaysSo() {
        LastPage page = resultScreen().get();
        // checkActivities(true) makes startActivity throw when no activity matches, as on a device
        // with no app to receive the share; the screen must catch this and show a toast instead.
        shadowOf(page.getApplication()).checkActivities(true);
        page.findViewById(R.id.save_rington).performClick();
        assertEquals(page.getString(R.string.unable_t_p), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void fourStarsThankAndThePanelStaysAway() {
        SuccessActivity success = successScreen("/x/Hi Anita.mp3");
        // The star buttons sit two levels below the rating panel, so their grandparent is the
        // panel whose visibility is checked.
        View panel = (View) success.findViewById(R.id.four).getParent().getParent();
        success.findViewById(R.id.four).performClick();

        assertEquals("Thanks for your feedback.", ShadowToast.getTextOfLatestToast());
        assertTrue(success.getSharedPreferences("rating", Context.MODE_PRIVATE).getBoolean("rated", false));
        assertEquals(View.GONE, panel.getVisibility());
        // Once rated, a new success screen has no star view, so findViewById returns null.
        assertNull(successScreen("/x/Hi Anita.mp3").findViewById(R.id.four));
    }

    @Test
    public void fiveStarsGoThroughTheReview() {
        SuccessActivity success = successScreen("/x/Hi Anita.mp3");
        View panel = (View) success.findViewById(R.id.five).getParent().getParent();
        success.findViewById(R.id.five).performClick();
        Host.idle();

        // Five stars go through the review flow before the thanks. Nothing may be logged under the
        // "reviewl" tag, and the end state matches four stars: preference set, panel gone.
        assertTrue(ShadowLog.getLogsForTag("reviewl").isEmpty());
        assertEquals("Thanks for your feedback.", ShadowToast.getTextOfLatestToast());
        assertTrue(success.getSharedPreferences("rating", Context.MODE_PRIVATE).getBoolean("rated", false));
        assertEquals(View.GONE, panel.getVisibility());
    }
}
