/*
 * Robolectric tests that open the ringtone editor from the first tile of the home screen, type a
 * name into its form, and check how the prefix, phrase, language and voice spinners build the
 * spoken preview. The text-to-speech engine is Robolectric's shadow, made ready by hand through
 * its init listener, so speech, voices and errors can be driven and read directly. The phrase
 * table is seeded and reloaded by worker threads, so the tests poll with until rather than idling
 * once.
 */
package my.name.ringtone.maker.callernameringtonemaker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.os.Looper;
import android.speech.tts.TextToSpeech;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.adapter.TaggedAdapter;

import java.util.function.BooleanSupplier;

import my.name.ringtone.maker.callernameringtonemaker.databases.AppDatabase;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowTextToSpeech;
import org.robolectric.shadows.ShadowToast;

/** Compose the ringtone text from the seeded phrase table on the editor opened from the home tile, and hear it. */
@RunWith(RobolectricTestRunner.class)
public class ComposeRingtoneTest {
    private NewCreateRingtone editor;
    private RecyclerView form;

    @Before
    public void openEditorFromHomeTile() {
        TaggedAdapter.instance = null; // the database of an earlier test's application
        Host.firstRunDone(0);
        NewHomepage home = Robolectric.buildActivity(NewHomepage.class).setup().get();
        until(() -> texts("hinglish_prefix").length == 15); // first run seeds the phrase table
        ((RecyclerView) home.findViewById(R.id.mainlayout)).getChildAt(0).performClick();
        editor = Host.next(home, NewCreateRingtone.class);
        form = editor.findViewById(R.id.main);
        // The form is a RecyclerView of seven rows, reached by adapter position through row().
        until(() -> form.getChildCount() == 7);
        ((EditText) row(1).findViewById(R.id.text_input)).setText("Anita");
        Host.idle();
    }

    private static String[] texts(String language) {
        return ((AppDatabase) TaggedAdapter.getInstance(Host.context()).value).textDao().getTexts(language);
    }

    /** Lets worker threads and the looper run until the condition holds (at most 10 s). */
    private static void until(BooleanSupplier condition) {
        // Each try waits 100 ms of real time, so 100 tries cap the wait at about 10 s; the final
        // assert fails the test if the condition never held.
        for (int i = 0; i < 100 && !condition.getAsBoolean(); i++) {
            Host.settle(100);
        }
        assertTrue(condition.getAsBoolean());
    }

    private android.view.View row(int position) {
        return form.H(position).a;
    }

    private Spinner spinner(int position) {
        return row(position).findViewById(R.id.spinner);
    }

    private String preview() {
        // The preview is the title text of row 5.
        return ((TextView) row(5).findViewById(R.id.titleTv)).getText().toString();
    }

    /** The engine the spinners' first selections left, made ready. */
    private TextToSpeech readyEngine() {
        TextToSpeech tts = ShadowTextToSpeech.getLastTextToSpeechInstance();
        // Reports SUCCESS to the engine's init listener by hand, then runs what that posts to the
        // main looper.
        shadowOf(tts).getOnInitListener().onInit(TextToSpeech.SUCCESS);
        Host.idle();
        return tts;
    }

    @Test
    public void previewOfPrefixNameAndPhraseIsSpoken() {
        assertEquals("Hi", spinner(0).getSelectedItem());
        assertEquals("English", spinner(3).getSelectedItem());
        assertEquals("Female", spinner(4).getSelectedItem());
        // Default selections give prefix Hi, the typed name, then the first phrase, joined by
        // single spaces.
        assertEquals("Hi Anita Your phone is ringing. Please pick the phone", preview());
        TextToSpeech tts = readyEngine();
        // Once the English engine is ready, no bannerBlock view remains in the editor.
        assertNull(editor.findViewById(R.id.bannerBlock));
        assertEquals("en-us-x-sfg#female_1-local", tts.getVoice().getName());

        row(6).findViewById(R.id.play).performClick();
        assertEquals(preview(), shadowOf(tts).getLastSpokenText());
        TextView status = row(6).findViewById(R.id.tvRingtoneNameRC);
        // runOneTask runs only the first posted task, so the status can be read as started_speech
        // before idle runs the rest and it reads done_speech.
        shadowOf(Looper.getMainLooper()).runOneTask();
        assertEquals(editor.getString(R.string.started_speech), status.getText().toString());
        Host.idle();
        assertEquals(editor.getString(R.string.done_speech), status.getText().toString());
    }

    @Test
    public void hindiReloadsPhrasesAndPlayWaitsForTheVoice() {
        TextToSpeech english = readyEngine();
        // Selecting Hindi, language position 1, makes a new engine, and bannerBlock shows while
        // that engine is not ready.
        spinner(3).setSelection(1);
        Host.idle();
        TextToSpeech hindi = ShadowTextToSpeech.getLastTextToSpeechInstance();
        assertNotSame(english, hindi);
        assertNotNull(editor.findViewById(R.id.bannerBlock));

        shadowOf(editor).clearNextStartedActivities();
        // Play and the subtitle action are tapped before the Hindi engine is ready: the latest
        // toast is loaderstop, nothing is spoken and no screen is started.
        row(6).findViewById(R.id.play).performClick();
        row(6).findViewById(R.id.subtitle).performClick();
        assertEquals(editor.getString(R.string.loaderstop), ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(hindi).getLastSpokenText());
        assertNull(shadowOf(editor).getNextStartedActivity());

        // The phrase spinner reaching 36 entries marks the reload after the language change.
        until(() -> spinner(2).getAdapter().getCount() == 36);
        assertEquals("\u0939\u093e\u092f", spinner(0).getSelectedItem()); // the newest Hindi prefix
        // Only one voice entry is offered after the switch.
        assertEquals(1, spinner(4).getAdapter().getCount());
        assertEquals("\u0939\u093e\u092f Anita " + spinner(2).getSelectedItem(), preview());

        readyEngine();
        assertNull(editor.findViewById(R.id.bannerBlock));
        assertEquals("hi-in-x-cfn#female_1-local", hindi.getVoice().getName());
        row(6).findViewById(R.id.play).performClick();
        assertEquals(preview(), shadowOf(hindi).getLastSpokenText());

        // A speech error on the Hindi utterance (id "1") tells that the voice is missing.
        shadowOf(hindi).getUtteranceProgressListener().onError("1");
        Host.idle();
        AlertDialog alert = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(editor.getString(R.string.storage_permission_required), shadowOf(alert).getTitle().toString());
        assertEquals(editor.getString(R.string.open_settings_msg), shadowOf(alert).getMessage().toString());
    }

    @Test
    public void lastPrefixMeansNoneAndLastPhraseOpensOwnTexts() {
        readyEngine();
        // Picking the last prefix entry leaves the prefix empty, so the preview starts with the
        // space before the name.
        spinner(0).setSelection(spinner(0).getAdapter().getCount() - 1);
        Host.idle();
        assertEquals(" Anita Your phone is ringing. Please pick the phone", preview());

        // The last phrase entry starts the TextList screen and the selection returns to position 0
        // instead of staying on that entry.
        spinner(2).setSelection(spinner(2).getAdapter().getCount() - 1);
        Host.idle();
        assertEquals(TextList.class.getName(), shadowOf(editor).getNextStartedActivity().getComponent().getClassName());
        assertEquals(0, spinner(2).getSelectedItemPosition());
    }
}
