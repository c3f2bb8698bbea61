/*
 * Follows a ringtone from the home screen's first tile through the editor into LastPage, then
 * checks the engine, the written file, playback and the suggested lines. The @Before method clears
 * the static TaggedAdapter instance and waits for the first-run phrase table. It then fills in the
 * name, answers the editor's engine and presses create, which leaves page and folder set for each
 * test. engineAnswers and synthesisDone drive the page's two engine callbacks in the order it
 * needs. Init comes first and writes the file; the "savenomix" completion comes second, fills in
 * the result and later the suggested lines.
 */
package my.name.ringtone.maker.callernameringtonemaker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.speech.tts.TextToSpeech;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.adapter.TaggedAdapter;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.time.Duration;
import java.util.Arrays;
import java.util.List;
import java.util.function.BooleanSupplier;

import my.name.ringtone.maker.callernameringtonemaker.databases.AppDatabase;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowTextToSpeech;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

/** Create the file and show the result, play it, the suggested lines: from the home tile through the editor. */
@RunWith(RobolectricTestRunner.class)
public class RingtoneResultTest {
    private static final String TEXT = "Hi Anita Your phone is ringing. Please pick the phone";
    private LastPage page;
    private File folder;

    /** Home tile 0, name "Anita" with the first prefix and phrase, English, Female, then the create button. */
    @Before
    public void createFromEditor() {
        TaggedAdapter.instance = null; // the database of an earlier test's application
        Host.firstRunDone(0);
        NewHomepage home = Robolectric.buildActivity(NewHomepage.class).setup().get();
        until(() -> texts("hinglish_prefix").length == 15); // first run seeds the phrase table
        ((RecyclerView) home.findViewById(R.id.mainlayout)).getChildAt(0).performClick();
        NewCreateRingtone editor = Host.next(home, NewCreateRingtone.class);
        RecyclerView form = editor.findViewById(R.id.main);
        // Once built, the form has 7 rows; the name input sits in row 1 and the create control in
        // row 6.
        until(() -> form.getChildCount() == 7);
        ((EditText) form.H(1).a.findViewById(R.id.text_input)).setText("Anita");
        // The editor's engine is answered first. Clearing the started activities then leaves the
        // create button's start as the only one recorded for Host.next.
        shadowOf(ShadowTextToSpeech.getLastTextToSpeechInstance()).getOnInitListener().onInit(TextToSpeech.SUCCESS);
        Host.idle();
        shadowOf(editor).clearNextStartedActivities();
        form.H(6).a.findViewById(R.id.subtitle).performClick();
        page = Host.next(editor, LastPage.class);
        // The page writes into the "Name ringtone" folder under the app's external files
        // directory, the same folder the saved-ringtones screen lists.
        folder = new File(page.getExternalFilesDir(null), "Name ringtone");
    }

    private static String[] texts(String language) {
        // The adapter's value holds the app database; phrases are read per language key, such as
        // "english" or "hinglish_prefix".
        return ((AppDatabase) TaggedAdapter.getInstance(Host.context()).value).textDao().getTexts(language);
    }

    /** Lets worker threads and the looper run until the condition holds (at most 10 s). */
    private static void until(BooleanSupplier condition) {
        // Each round settles for 100 ms, 100 rounds at most; the final check turns a timeout into
        // a test failure instead of letting the caller go on.
        for (int i = 0; i < 100 && !condition.getAsBoolean(); i++) {
            Host.settle(100);
        }
        assertTrue(condition.getAsBoolean());
    }

    /** Lets the page start its engine (200 ms), then answers its init with status. */
    private TextToSpeech engineAnswers(int status) {
        // Keeping the previous engine lets assertNotSame prove that the page built a new one, for
        // example when it retries after an error.
        TextToSpeech before = page.textToSpeech;
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        TextToSpeech tts = ShadowTextToSpeech.getLastTextToSpeechInstance();
        assertNotSame(before, tts);
        shadowOf(tts).getOnInitListener().onInit(status);
        Host.idle();
        return tts;
    }

    private void synthesisDone(TextToSpeech tts) {
        shadowOf(tts).getUtteranceProgressListener().onDone("savenomix");
        Host.idle();
        until(() -> text(R.id.sTv5).length() > 0); // the suggested lines load after 500 ms
    }

    private String text(int id) {
        return ((TextView) page.findViewById(id)).getText().toString();
    }

    @Test
    public void createWritesSpeechFileAndShowsResult() throws IOException {
        TextToSpeech tts = engineAnswers(TextToSpeech.SUCCESS);
        assertEquals(page.getString(R.string.r_c_s), text(R.id.titleTv));
        // Female was chosen in the editor, so the selected voice must list female among its
        // features.
        assertEquals("en-us-x-sfg#female_1-local", tts.getVoice().getName());
        assertEquals("[female]", tts.getVoice().getFeatures().toString());
        File file = new File(folder, "Hi Anita Your phone is ringing.mp3");
        // Init alone writes the file, before any completion is reported; it holds the spoken text
        // as a single line.
        assertEquals(List.of(TEXT), Files.readAllLines(file.toPath()));

        synthesisDone(tts);
        // filePath points at the absolute path of the file written at init once synthesis
        // completes.
        assertEquals(file.getAbsolutePath(), page.filePath);
        assertEquals(TEXT, text(R.id.speech));
        assertEquals("Play", text(R.id.play));
        assertEquals("Set to contact", text(R.id.btn_next));
        assertEquals("Set as ringtone", text(R.id.share_rington));
        assertEquals("Share", text(R.id.save_rington));
    }

    @Test
    public void engineOrSynthesisFailureShowsErrorPageThatRetries() {
        // Both failure paths end on the same error view: a failed init here, and a failed
        // "savenomix" utterance after the retry below. In neither case is a file written before
        // the failure.
        engineAnswers(TextToSpeech.ERROR);
        assertEquals("Error", ShadowToast.getTextOfLatestToast());
        assertEquals(page.getString(R.string.n_f_n_s), text(R.id.allow_u));
        assertFalse(new File(folder, "Hi Anita Your phone is ringing.mp3").exists());

        // The exit control on the error view retries: the page builds a new engine, which
        // engineAnswers confirms with assertNotSame.
        page.findViewById(R.id.exit).performClick();
        TextToSpeech retry = engineAnswers(TextToSpeech.SUCCESS);
        assertEquals(page.getString(R.string.r_c_s), text(R.id.titleTv));
        shadowOf(retry).getUtteranceProgressListener().onError("savenomix");
        Host.idle();
        assertEquals(page.getString(R.string.n_f_n_s), text(R.id.allow_u));
    }

    @Test
    public void playShowsPlayingUntilTheFileEnds() {
        synthesisDone(engineAnswers(TextToSpeech.SUCCESS));
        page.findViewById(R.id.play).performClick();
        assertTrue(page.mediaPlayer.isPlaying());
        assertEquals(DataSource.toDataSource(page.filePath), shadowOf(page.mediaPlayer).getDataSource());
        assertEquals(page.getString(R.string.playing), text(R.id.play));

        // Idling 1000 ms lets the shadow player reach the end; on completion the page releases the
        // player, clears mediaPlayer and restores the play label.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000));
        assertEquals(page.getString(R.string.play_ringstone), text(R.id.play));
        assertNull(page.mediaPlayer);

        // A file that cannot be prepared is only logged.
        ShadowMediaPlayer.addException(DataSource.toDataSource(page.filePath), new IOException("unreadable"));
        page.findViewById(R.id.play).performClick();
        assertFalse(page.mediaPlayer.isPlaying());
        assertEquals(page.getString(R.string.play_ringstone), text(R.id.play));
    }

    @Test
    public void leavingWhilePlayingReleasesThePlayerAndThenTheEngine() {
        synthesisDone(engineAnswers(TextToSpeech.SUCCESS));
        page.findViewById(R.id.play).performClick();
        // a released player throws as on a device
        shadowOf(page.mediaPlayer).setInvalidStateBehavior(ShadowMediaPlayer.InvalidStateBehavior.EMULATE);
        TextToSpeech tts = page.textToSpeech;
        // Called directly and in lifecycle order: pause stops the playing player first, then
        // destroy shuts the engine down. Under EMULATE, touching a released player again would
        // throw.
        page.onPause();
        page.onDestroy();
        assertTrue(shadowOf(tts).isShutdown());
    }

    @Test
    public void suggestedLinesCarryTheNameAndTappingOneCreatesIt() throws IOException {
        synthesisDone(engineAnswers(TextToSpeech.SUCCESS));
        // Each of the five lines must be " Anita " followed by one of the English phrases other
        // than the last one.
        List<String> phrases = Arrays.asList(texts("english"));
        int[] views = {R.id.sTv1, R.id.sTv2, R.id.sTv3, R.id.sTv4, R.id.sTv5};
        for (int id : views) {
            String line = text(id);
            assertTrue(line, line.startsWith(" Anita "));
            assertTrue(line, phrases.subList(0, phrases.size() - 1).contains(line.substring(" Anita ".length())));
        }
        // Only the first two lines are compared with each other.
        assertFalse(text(R.id.sTv1).equals(text(R.id.sTv2)));

        String line = text(R.id.sTv1);
        page.findViewById(R.id.sTv1).performClick();
        TextToSpeech tts = engineAnswers(TextToSpeech.SUCCESS);
        // The new file is named after the first 30 characters of the tapped line, counting its
        // leading space and the name, plus ".mp3".
        File file = new File(folder, line.substring(0, Math.min(30, line.length())) + ".mp3");
        assertEquals(List.of(line), Files.readAllLines(file.toPath()));
        synthesisDone(tts);
        assertEquals(file.getAbsolutePath(), page.filePath);
        assertEquals(line, text(R.id.speech));
    }

    @Test
    public void successScreenPlayIconToggles() {
        synthesisDone(engineAnswers(TextToSpeech.SUCCESS));
        page.findViewById(R.id.share_rington).performClick(); // sets the ringtone, then the success screen
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(3000));
        SuccessActivity success = Host.next(page, SuccessActivity.class);
        ImageView play = success.findViewById(R.id.play);
        // Three taps: the first plays and shows pause_ring, the second pauses and shows play_ring,
        // and the third plays to the end (1000 ms), which releases the player and shows
        // play_white.
        play.performClick();
        assertTrue(success.mediaPlayer.isPlaying());
        assertEquals(R.drawable.pause_ring, shadowOf(play.getDrawable()).getCreatedFromResId());
        play.performClick();
        assertFalse(success.mediaPlayer.isPlaying());
        assertEquals(R.drawable.play_ring, shadowOf(play.getDrawable()).getCreatedFromResId());
        play.performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000));
        assertNull(success.mediaPlayer);
        assertEquals(R.drawable.play_white, shadowOf(play.getDrawable()).getCreatedFromResId());
    }
}
