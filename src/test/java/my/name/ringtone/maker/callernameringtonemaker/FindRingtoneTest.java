/*
 * Tests the ringtone-line search under Robolectric. openFromHome sets the first-run state, builds
 * the home, waits until the phrase table holds fifteen hinglish_prefix rows, then taps grid tile 3
 * and takes the started FindRingtone. search types a name and taps search; shownList then polls
 * through waitFor until the result list exists, because a worker thread builds it. The tests cover
 * the English lines for Anita and a tap that hands text, name and language 0 to LastPage, whose
 * driven text-to-speech callbacks leave an mp3 file. They also cover the error for an empty name
 * and the dialog that switches to Hindi (language 1) and keeps it for a new name.
 */
package my.name.ringtone.maker.callernameringtonemaker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.speech.tts.TextToSpeech;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.io.File;
import java.util.function.BooleanSupplier;

import app.adapter.TaggedAdapter;
import my.name.ringtone.maker.callernameringtonemaker.databases.AppDatabase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowTextToSpeech;

/** Find ringtone lines for a typed name from the home screen, and create one. */
@RunWith(RobolectricTestRunner.class)
public class FindRingtoneTest {

    /** FindRingtone opened from the home screen's tile 3 after the first run, once the phrase table is seeded. */
    private static FindRingtone openFromHome() {
        Host.firstRunDone(0);
        NewHomepage home = Robolectric.buildActivity(NewHomepage.class).setup().get();
        Host.idle();
        // Searching before seeding ends could list lines from a partly filled table. Reaching
        // fifteen prefix rows is the point at which the test treats the seed as done.
        waitFor(() -> ((AppDatabase) TaggedAdapter.getInstance(home).value).textDao().getTexts("hinglish_prefix").length == 15);
        RecyclerView grid = home.findViewById(R.id.mainlayout);
        // Tile 3 of the home grid opens the search screen; the same index is used nowhere else
        // here.
        grid.H(3).a.performClick();
        return Host.next(home, FindRingtone.class);
    }

    private static RecyclerView search(FindRingtone find, String name) {
        ((EditText) find.findViewById(R.id.enter_name)).setText(name);
        find.findViewById(R.id.search).performClick();
        return shownList(find);
    }

    /** The result list once the worker thread has built it. */
    private static RecyclerView shownList(FindRingtone find) {
        // The lookup gives null until the worker adds the list, so null versus non-null is the
        // readiness signal.
        waitFor(() -> find.findViewById(R.id.recyclerView) != null);
        return find.findViewById(R.id.recyclerView);
    }

    /** Lets threads and the looper run until done holds (at most 30 s: the machine may be busy). */
    private static void waitFor(BooleanSupplier done) {
        // The condition is checked before each settle, so one that is already true costs no wait.
        for (int i = 0; i < 300 && !done.getAsBoolean(); i++) {
            Host.settle(100);
        }
        // A timeout fails here with a clear assertion, not later as a null list.
        assertTrue(done.getAsBoolean());
    }

    private static String line(RecyclerView list, int position) {
        return ((TextView) list.H(position).a.findViewById(R.id.text)).getText().toString();
    }

    @Test
    public void searchListsLinesAndTapCreatesRingtone() {
        FindRingtone find = openFromHome();
        RecyclerView list = search(find, "Anita");
        // Anita gets 26 English lines.
        assertEquals(26, list.getAdapter().a());
        assertEquals("Hi Anita Your phone is ringing. Please pick the phone", line(list, 0));
        // Position 12 keeps its leading space. The texts are compared exactly, not trimmed.
        assertEquals(" Anita Hey brother, Pick up my call", line(list, 12));
        list.H(0).a.performClick();
        LastPage page = Host.next(find, LastPage.class);
        assertEquals("Hi Anita Your phone is ringing. Please pick the phone", page.getIntent().getStringExtra("finaltext"));
        assertEquals("Anita", page.getIntent().getStringExtra("name"));
        // Language 0 is the English set searched above; -1 as the default keeps a missing extra
        // from passing.
        assertEquals(0, page.getIntent().getIntExtra("language", -1));
        // The settle lets LastPage create its TextToSpeech. The test then fires the shadow's
        // callbacks by hand: a successful init, then completion for the utterance id savenomix,
        // after which the file is checked.
        Host.settle(300);
        TextToSpeech tts = ShadowTextToSpeech.getLastTextToSpeechInstance();
        shadowOf(tts).getOnInitListener().onInit(TextToSpeech.SUCCESS);
        shadowOf(tts).getUtteranceProgressListener().onDone("savenomix");
        Host.idle();
        // The file name is the first 30 characters of the line plus ".mp3". Here that is "Hi Anita
        // Your phone is ringing" with ".mp3" added, placed in a folder named by a resource string.
        File file = new File(page.getExternalFilesDir(null), page.getString(0x7f130027) + "/Hi Anita Your phone is ringing.mp3");
        assertTrue(file.exists());
        assertEquals("Hi Anita Your phone is ringing. Please pick the phone",
                ((TextView) page.findViewById(R.id.speech)).getText().toString());
    }

    @Test
    public void emptyNameSetsFieldError() {
        FindRingtone find = openFromHome();
        EditText name = find.findViewById(R.id.enter_name);
        find.findViewById(R.id.search).performClick();
        // Tapping search with the field empty sets an error on the field itself.
        assertEquals(find.getString(0x7f130069), name.getError().toString());
        // enteredName stays null, so no search started for the empty input.
        assertNull(find.enteredName);
    }

    @Test
    public void dialogSwitchesToHindiThenKeepsItForNewName() {
        FindRingtone find = openFromHome();
        search(find, "Anita");
        // No name is typed, so the dialog only changes the language to Hindi.
        RecyclerView list = pickInDialog(find, null, R.id.hindi);
        // Hindi gives 35 lines for the same name, against 26 in English.
        assertEquals(35, list.getAdapter().a());
        assertEquals("हाय Anita कोई आपको फ़ोन कर रहा है, कृपया फ़ोन उठाइए", line(list, 0));
        // Tapping OK with a new name keeps Hindi. Both the Hindi first line and language 1 in the
        // intent below show this.
        list = pickInDialog(find, "Ravi", R.id.ok);
        assertEquals("हाय Ravi कोई आपको फ़ोन कर रहा है, कृपया फ़ोन उठाइए", line(list, 0));
        list.H(0).a.performClick();
        // The started intent is read from the shadow, so no LastPage is built in this test.
        Intent intent = shadowOf(find).getNextStartedActivity();
        assertEquals("Ravi", intent.getStringExtra("name"));
        assertEquals(1, intent.getIntExtra("language", -1));
    }

    /** Opens the name/language dialog from the list, types name (when given) and taps button. */
    private static RecyclerView pickInDialog(FindRingtone find, String name, int button) {
        // change_name on the result screen opens the dialog, and getLatestDialog returns the one
        // just shown.
        find.findViewById(R.id.change_name).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (name != null) {
            ((EditText) dialog.findViewById(R.id.input_name)).setText(name);
        }
        dialog.findViewById(button).performClick();
        // The dialog's choice rebuilds the results, so the list is awaited again.
        return shownList(find);
    }
}
