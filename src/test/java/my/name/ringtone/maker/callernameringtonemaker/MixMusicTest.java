/*
 * Robolectric tests of the background-music path: the editor's name goes to the music screen
 * (MoreActivity), which previews or creates, and the result screen (LastPage) synthesizes the
 * speech and mixes it with the chosen music into one file. setUp stores first-run answers, seeds
 * the phrase table and registers MPEG and AAC codecs that copy bytes through. Tracks are
 * registered with ShadowMediaExtractor under the paths the app reads, holding 16-bit PCM of known
 * values, so the mixed output can be checked sample by sample. Helper methods drive the shadow
 * TextToSpeech by hand and poll the main looper while the screens' worker threads finish.
 */
package my.name.ringtone.maker.callernameringtonemaker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import ads.FirstRunSetup;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.media.MediaFormat;
import android.net.Uri;
import android.os.Looper;
import android.speech.tts.TextToSpeech;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import app.audio.AudioSampleProvider;
import app.dispatch.TaskRunner;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.ShortBuffer;
import java.nio.file.Files;
import java.time.Duration;
import java.util.Arrays;
import java.util.Locale;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowMediaCodec;
import org.robolectric.shadows.ShadowMediaExtractor;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowTextToSpeech;
import org.robolectric.shadows.util.DataSource;

/** The name mixed with background music at the chosen volume, from the editor's "next" to the result. */
@RunWith(RobolectricTestRunner.class)
public class MixMusicTest {
    /**
     * The editor's default phrase with the name Anita typed in; FILE is the name the speech and
     * result files are expected to carry.
     */
    private static final String LINE = "Hi Anita Your phone is ringing. Please pick the phone";
    private static final String FILE = "Hi Anita Your phone is ringing.mp3";

    @Before
    public void setUp() {
        // Language 0 is English; the seeded table below is then the one the editor and music
        // screen read.
        Host.firstRunDone(0);
        // the phrase table as the home screen seeds it
        new TaskRunner(new FirstRunSetup(0), 19, Host.context()).run();
        // codecs that hand the bytes through: the tracks below hold 16-bit PCM
        ShadowMediaCodec.CodecConfig passThrough = new ShadowMediaCodec.CodecConfig(4096, 4096, (in, out) -> out.put(in));
        // Copying input to output in both codecs leaves PCM unchanged from decode to encode, so
        // the result file can be read back as little-endian 16-bit samples and compared with the
        // registered track values.
        ShadowMediaCodec.addDecoder(MediaFormat.MIMETYPE_AUDIO_MPEG, passThrough);
        ShadowMediaCodec.addEncoder(MediaFormat.MIMETYPE_AUDIO_AAC, passThrough);
    }

    @Test
    public void mixesSpeechWithMusicAtChosenVolume() throws Exception {
        NewCreateRingtone editor = Robolectric.buildActivity(NewCreateRingtone.class).setup().get();
        // The editor builds its views off the UI thread; this polls up to 50 times 100 ms (about 5
        // s) until an EditText exists in the window.
        for (int i = 0; i < 50 && find(editor.getWindow().getDecorView(), EditText.class) == null; i++) {
            Host.settle(100);
        }
        find(editor.getWindow().getDecorView(), EditText.class).setText("Anita");
        Host.idle();
        shadowOf(editor).clickMenuItem(R.id.go_next);
        // Host.next asserts that the editor started MoreActivity and builds it with that intent;
        // awaitViews then waits for its views to be bound.
        MoreActivity more = awaitViews(Host.next(editor, MoreActivity.class));
        assertEquals(LINE, more.previewText.getText().toString());
        more.languageSpinner.setSelection(1);
        // Progress 50 is expected to scale the music to half, which the sample checks below
        // confirm.
        more.volumeSeekBar.setProgress(50);
        more.findViewById(R.id.create).performClick();
        LastPage page = Host.next(more, LastPage.class);

        // speech: mono 16000 Hz, 0.1 s at 1000; music (log1.mp3): stereo 8000 Hz, 0.2 s, left 600, right -800
        addTrack(new File(page.getExternalFilesDir(null), "Name ringtone/.cache/" + FILE), 16000, 1, 100000, 1000);
        addTrack(new File(page.getCacheDir(), "ringtone.mp3"), 8000, 2, 200000, 600, -800);
        // The mix and the progress text must come out the same when the default locale formats
        // decimals with a comma.
        Locale.setDefault(Locale.GERMANY); // the device's locale, with a decimal comma
        TextView progress = speak(page);
        // The mix runs on the writer's own thread; joining it (at most 10 s) makes the file
        // complete before it is read.
        page.audioWriter.thread.join(10000);
        Host.idle();

        assertEquals("Creating..100%", progress.getText().toString());
        assertEquals(FILE, ((TextView) page.findViewById(R.id.speech)).getText().toString());
        File out = new File(page.getExternalFilesDir(null), "Name ringtone/" + FILE);
        assertEquals(out.getPath(), page.filePath);
        ShortBuffer mixed = ByteBuffer.wrap(Files.readAllBytes(out.toPath())).order(ByteOrder.LITTLE_ENDIAN).asShortBuffer();
        // 16000 Hz stereo: speech at full gain plus music at half while both last, then the music alone
        short[] firstFrames = {mixed.get(0), mixed.get(1), mixed.get(1599 * 2), mixed.get(1599 * 2 + 1)};
        // Speech is upmixed to both channels at full gain and the music is resampled to 16000 Hz
        // at half gain: left 1000 + 600 × 0.5 = 1300, right 1000 + (-800 × 0.5) = 600, from frame
        // 0 through frame 1599 where the 0.1 s of speech ends.
        assertEquals("[1300, 600, 1300, 600]", Arrays.toString(firstFrames));
        // The output lasts as long as the longer source: 0.2 s of music at 16000 Hz is 3200
        // frames, two samples each.
        assertEquals(3200 * 2, mixed.limit()); // 0.2 s
        int last = mixed.limit() - 2;
        short[] musicFrames = {mixed.get(1600 * 2), mixed.get(1600 * 2 + 1), mixed.get(last), mixed.get(last + 1)};
        // From frame 1600 on only the halved music remains: 600 × 0.5 = 300 and -800 × 0.5 = -400,
        // through the last frame.
        assertEquals("[300, -400, 300, -400]", Arrays.toString(musicFrames));
        awaitSuggestions(page);
    }

    @Test
    public void previewSpeaksOverMusicAtSeekBarVolumeAndSpeechErrorOffersToLeave() {
        MoreActivity more = openMusicScreen();
        Locale.setDefault(Locale.GERMANY); // the device's locale, with a decimal comma
        // MediaInfo takes a duration of 1000 ms and a preparation delay of 0, so the shadow player
        // can prepare and start the preview music at once.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(1000, 0));
        TextToSpeech tts = more.textToSpeech;
        // The shadow engine never reports init by itself, so the test calls the listener with
        // SUCCESS.
        shadowOf(tts).getOnInitListener().onInit(TextToSpeech.SUCCESS);
        more.languageSpinner.setSelection(2);
        // Progress 37 is expected to reach the player as 0.4, that is rounded to tenths, and this
        // is checked under the comma locale set above.
        more.volumeSeekBar.setProgress(37);
        // Tapping the status text starts the preview: the phrase is spoken and the music plays.
        more.statusText.performClick();

        assertEquals(LINE, shadowOf(tts).getLastSpokenText());
        assertEquals(more.getString(R.string.playing), more.statusText.getText().toString());
        assertTrue(more.mediaPlayer.isPlaying());
        assertEquals(0.4f, shadowOf(more.mediaPlayer).getLeftVolume(), 0f);
        more.volumeSeekBar.setProgress(80); // the bar refreshes through a post, before the speech ends
        Host.idle();
        assertEquals(0.8f, shadowOf(more.mediaPlayer).getRightVolume(), 0f);
        assertEquals(more.getString(R.string.stopped), more.statusText.getText().toString());
        assertFalse(more.mediaPlayer.isPlaying());

        // An error for the utterance id "play" is expected to bring up a confirm dialog asking to
        // try again; its negative button must finish the music screen.
        shadowOf(tts).getUtteranceProgressListener().onError("play");
        Host.idle();
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        assertEquals(more.getString(R.string.tryAgain), shadowOf(dialog).getMessage().toString());
        assertEquals(more.getString(R.string.Confirm), shadowOf(dialog).getTitle().toString());
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        Host.idle();
        assertTrue(more.isFinishing());
    }

    @Test
    public void noMusicGivesThePlainSpeechFile() {
        MoreActivity more = openMusicScreen();
        more.findViewById(R.id.create).performClick();
        // No music was chosen, so the result screen is expected to skip the mix.
        LastPage page = Host.next(more, LastPage.class);
        speak(page);
        Host.idle();

        // A null audioWriter shows that no mixing thread was created; the result path is the plain
        // speech file, and the speech view shows the phrase instead of the file name.
        assertNull(page.audioWriter);
        assertEquals(new File(page.getExternalFilesDir(null), "Name ringtone/" + FILE).getPath(), page.filePath);
        assertEquals(LINE, ((TextView) page.findViewById(R.id.speech)).getText().toString());
        awaitSuggestions(page);
    }

    @Test
    public void pickedMusicIsCopiedAndMusicWithoutAudioShowsTheErrorPage() throws Exception {
        MoreActivity more = openMusicScreen();
        more.findViewById(R.id.pick).performClick();
        // The pick button must start a GET_CONTENT request for any audio type, read back through
        // startActivityForResult.
        Intent picker = shadowOf(more).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_GET_CONTENT, picker.getAction());
        assertEquals("audio/*", picker.getType());
        Uri song = Uri.parse("content://downloads/music/song.mp3");
        // The content resolver returns these three bytes for the chosen URI, so the copy into the
        // cache can be compared byte for byte.
        shadowOf(more.getContentResolver()).registerInputStream(song, new ByteArrayInputStream(new byte[] {1, 2, 3}));
        shadowOf(more).receiveResult(picker, Activity.RESULT_OK, new Intent().setData(song));
        // The picked file is added to the music spinner at position 4 under its last path segment
        // and selected.
        assertEquals(4, more.languageSpinner.getSelectedItemPosition());
        assertEquals("song.mp3", more.languageSpinner.getSelectedItem());
        more.findViewById(R.id.create).performClick();
        LastPage page = Host.next(more, LastPage.class);
        // The picked URI travels to the result screen as the "name" extra.
        assertEquals(song.toString(), page.getIntent().getStringExtra("name"));

        // Only the speech gets a track; the copied three bytes have none, so reading the music
        // fails and the page is expected to show the n_f_n_s text.
        addTrack(new File(page.getExternalFilesDir(null), "Name ringtone/.cache/" + FILE), 16000, 1, 100000, 1000);
        speak(page);
        Host.idle();

        assertEquals("[1, 2, 3]", Arrays.toString(Files.readAllBytes(new File(page.getCacheDir(), "ringtone.mp3").toPath())));
        assertEquals(page.getString(R.string.n_f_n_s), ((TextView) page.findViewById(R.id.allow_u)).getText().toString());
    }

    @Test
    public void eachSourceReachesTheMixWholeAndInPlace() throws Exception {
        // mono 8000 Hz to stereo 12000 Hz: three frames out of two, left and right alike and in order
        short[] up = convert(ramp("speech.mp3", 8000, 1, 800, true), 12000, 2);
        assertEquals(1200 * 2, up.length);
        for (int i = 2; i < up.length; i += 2) {
            assertEquals(up[i], up[i + 1]);
            assertTrue(up[i] >= up[i - 2]);
        }
        // The last input value, 799, must reach the final output sample, so nothing is cut at the
        // end.
        assertEquals(799, up[up.length - 1]);
        // stereo 12000 Hz to 8000 Hz: two frames out of three, to the last
        short[] down = convert(ramp("music.mp3", 12000, 2, 1200, true), 8000, 2);
        // A 4096-byte codec buffer holds 4096 / 4 = 1024 stereo frames, and 1200 - 1024 = 176 are
        // left; each buffer is converted on its own, 1024 × 8000 / 12000 ≈ 682.7 giving 683 and
        // 176 × 2/3 ≈ 117.3 giving 118, so 801 frames.
        assertEquals((683 + 118) * 2, down.length); // of each decoded buffer: 1024 and 176 frames
        // The final input frame (1199, -1199) must survive the downsampling in place.
        assertEquals(1199, down[down.length - 2]);
        assertEquals(-1199, down[down.length - 1]);
        // a track that tells no duration is read whole
        assertEquals(800, convert(ramp("noduration.mp3", 8000, 1, 800, false), 8000, 1).length);
    }

    /** Registers a 16-bit track whose frame i holds i on the left (or only) channel and -i on the right. */
    private static File ramp(String name, int rate, int channels, int frames, boolean withDuration) {
        // The file need not exist on disk; the extractor shadow finds the track by its path.
        File file = new File(Host.context().getCacheDir(), name);
        MediaFormat format = MediaFormat.createAudioFormat(MediaFormat.MIMETYPE_AUDIO_MPEG, rate, channels);
        if (withDuration) {
            // Long arithmetic keeps frames × 1000000 from overflowing an int once frames exceed
            // 2147; for example 800 frames at 8000 Hz give 100000 µs.
            format.setLong(MediaFormat.KEY_DURATION, frames * 1000000L / rate);
        }
        // Little-endian order makes the pass-through codecs hand out the native 16-bit samples.
        ByteBuffer data = ByteBuffer.allocate(frames * channels * 2).order(ByteOrder.LITTLE_ENDIAN);
        for (int i = 0; i < frames; i++) {
            data.putShort((short) i);
            if (channels == 2) {
                data.putShort((short) -i);
            }
        }
        ShadowMediaExtractor.addTrack(DataSource.toDataSource(file.getPath()), format, data.array());
        return file;
    }

    /** Every sample of file at rate and channels, read as the mixer reads its sources. */
    private static short[] convert(File file, int rate, int channels) throws Exception {
        // start fixes the output rate and channel count; each readSample call returns one sample
        // at that format until hasOutput turns false.
        AudioSampleProvider source = new AudioSampleProvider(file.getPath());
        source.start(rate, channels);
        // Room for 10000 samples; the largest case here yields 2400.
        ShortBuffer samples = ShortBuffer.allocate(10000);
        while (source.hasOutput) {
            samples.put(source.readSample());
        }
        source.release();
        return Arrays.copyOf(samples.array(), samples.position());
    }

    /** The music screen as the editor's "next" opens it. */
    private static MoreActivity openMusicScreen() {
        // These extras stand in for the editor's "next", giving the finished phrase directly so
        // the editor is not needed.
        Intent intent = new Intent(Host.context(), MoreActivity.class).putExtra("language", 0).putExtra("voice", 0)
                .putExtra("finaltext", LINE);
        return awaitViews(Robolectric.buildActivity(MoreActivity.class, intent).setup().get());
    }

    /** The music screen binds its views from a worker thread through the UI thread. */
    private static MoreActivity awaitViews(MoreActivity more) {
        // statusText stays null until the binding runs on the UI thread; this polls up to 100 × 50
        // ms, about 5 s.
        for (int i = 0; i < 100 && more.statusText == null; i++) {
            Host.settle(50);
        }
        return more;
    }

    /** The result screen fills its suggestion lines from a thread; let it end inside the test. */
    private static void awaitSuggestions(LastPage page) {
        TextView first = page.findViewById(R.id.sTv1);
        // Up to 100 × 50 ms; if sTv1 is still empty the method returns without failing.
        for (int i = 0; i < 100 && first.getText().length() == 0; i++) {
            Host.settle(50);
        }
    }

    /** Runs the result screen's engine: init, then the end of synthesis; returns the progress text of the wait screen. */
    private static TextView speak(LastPage page) {
        // Moving the main looper's clock 200 ms lets the page's delayed work run, so the newest
        // shadow TextToSpeech is the page's engine.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        TextToSpeech tts = ShadowTextToSpeech.getLastTextToSpeechInstance();
        shadowOf(tts).getOnInitListener().onInit(TextToSpeech.SUCCESS);
        TextView progress = page.findViewById(R.id.dummytext);
        // Completing the utterance id "savenomix" tells the page the synthesized speech file is
        // written, which starts the mix or the plain result.
        shadowOf(tts).getUtteranceProgressListener().onDone("savenomix");
        return progress;
    }

    /** Registers one 16-bit track for file, its frame repeated for the whole duration. */
    private static void addTrack(File file, int rate, int channels, long durationUs, int... frame) {
        MediaFormat format = MediaFormat.createAudioFormat(MediaFormat.MIMETYPE_AUDIO_MPEG, rate, channels);
        format.setLong(MediaFormat.KEY_DURATION, durationUs);
        // Frames = rate × duration in µs / 1000000 in long arithmetic, for example 8000 × 200000 /
        // 1000000 = 1600.
        int frames = (int) (rate * durationUs / 1000000);
        ByteBuffer data = ByteBuffer.allocate(frames * channels * 2).order(ByteOrder.LITTLE_ENDIAN);
        for (int i = 0; i < frames; i++) {
            // All values of frame are written in order for every frame, so two values give
            // interleaved left and right samples.
            for (int sample : frame) {
                data.putShort((short) sample);
            }
        }
        ShadowMediaExtractor.addTrack(DataSource.toDataSource(file.getPath()), format, data.array());
    }

    /**
     * Depth-first search in child order; returns the first view of the type, the root itself
     * included, or null when none matches.
     */
    private static <T extends View> T find(View view, Class<T> type) {
        if (type.isInstance(view)) {
            return type.cast(view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                T found = find(((ViewGroup) view).getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
