/*
 * Covers the saved-ringtones screen. saved() writes files of a chosen size under the app's
 * external files directory. openSaved() reaches the screen from home tile 4 and waits for its
 * background scan, and the tests check the list rows, the refresh and delete-all menu items, and
 * the empty state. listShown serves as the wait condition because, once the scan ends, the screen
 * shows either the list (R.id.main) or the empty view with its create button. Files in both the
 * "Name ringtone" and "MyNameTone" folders are listed.
 */
package my.name.ringtone.maker.callernameringtonemaker;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.function.BooleanSupplier;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

/** The saved-ringtones screen, reached from the home screen's "saved" tile (4). */
@RunWith(RobolectricTestRunner.class)
public class SavedRingtonesTest {

    /**
     * Creates the parent folders as needed and fills the file with the given number of zero bytes,
     * so 0 gives an empty file.
     */
    private static File saved(String path, int bytes) throws IOException {
        File file = new File(Host.context().getExternalFilesDir(null), path);
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(new byte[bytes]);
        }
        return file;
    }

    /** Lets the worker threads run until done holds (at most 10 s). */
    private static void waitFor(BooleanSupplier done) {
        // 200 rounds of 50 ms. Unlike until in the result tests, it returns quietly on timeout and
        // leaves the check to the caller.
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            Host.settle(50);
        }
    }

    private static boolean listShown(SavedRingtones screen) {
        return screen.findViewById(R.id.main) != null || screen.findViewById(R.id.create_ringtone) != null;
    }

    /** Home screen after the first run, tile 4 tapped, the scan thread done. */
    private static SavedRingtones openSaved() {
        Host.firstRunDone(0);
        NewHomepage home = Robolectric.buildActivity(NewHomepage.class).setup().get();
        // A short settle lets the home list lay out its tiles before one is clicked by position.
        Host.settle(100);
        ((RecyclerView) home.findViewById(R.id.mainlayout)).getChildAt(4).performClick();
        SavedRingtones screen = Host.next(home, SavedRingtones.class);
        waitFor(() -> listShown(screen));
        return screen;
    }

    private static String text(RecyclerView list, int row, int id) {
        return ((TextView) list.getChildAt(row).findViewById(id)).getText().toString();
    }

    @Test
    public void listsSavedFilesAndOpensTheResultOfOne() throws IOException {
        File tone = saved("Name ringtone/Hi Anita Your phone is ringing.mp3", 2048);
        saved("MyNameTone/old.mp3", 54);
        File empty = saved("Name ringtone/empty.mp3", 0);

        SavedRingtones screen = openSaved();
        assertEquals("Saved Ringtones", screen.getTitle().toString());
        RecyclerView list = screen.findViewById(R.id.main);
        // Three files were written, but the empty one is dropped, leaving two rows with the "Name
        // ringtone" file first.
        assertEquals(2, list.getChildCount());
        assertEquals("Hi Anita Your phone is ringing.mp3", text(list, 0, R.id.text));
        // Sizes show in whole kilobytes, rounded down: 2048 bytes give "2Kb" and 54 bytes give
        // "0Kb".
        assertEquals("2Kb", text(list, 0, R.id.size));
        assertEquals("old.mp3", text(list, 1, R.id.text));
        assertEquals("0Kb", text(list, 1, R.id.size));
        assertFalse("zero-byte files are removed", empty.exists());

        list.getChildAt(0).performClick();
        // peek, not get, leaves the intent queued so that Host.next can still open the result
        // screen from it.
        Intent intent = shadowOf(screen).peekNextStartedActivity();
        assertTrue(intent.getBooleanExtra("fromsaved", false));
        assertEquals(tone.getPath(), intent.getStringExtra("path"));
        LastPage result = Host.next(screen, LastPage.class);
        // Opened with "fromsaved", the result screen fills in its view on a worker and shows the
        // file name where the spoken text would be.
        waitFor(() -> result.findViewById(R.id.speech) != null);
        assertEquals(tone.getPath(), result.filePath);
        assertEquals("Hi Anita Your phone is ringing.mp3",
                ((TextView) result.findViewById(R.id.speech)).getText().toString());
    }

    @Test
    public void refreshRescansAndDeleteAllAsksThenEmptiesTheFolder() throws IOException {
        saved("Name ringtone/first.mp3", 1024);
        SavedRingtones screen = openSaved();
        assertEquals(1, ((RecyclerView) screen.findViewById(R.id.main)).getChildCount());

        saved("Name ringtone/second.mp3", 1024);
        // Refresh rescans the folders, so a file written after the screen opened now appears.
        shadowOf(screen).clickMenuItem(R.id.action_update_action_menu);
        waitFor(() -> listShown(screen));
        assertEquals(2, ((RecyclerView) screen.findViewById(R.id.main)).getChildCount());

        File folder = new File(screen.getExternalFilesDir(null), "Name ringtone");
        shadowOf(screen).clickMenuItem(R.id.action_delete_action_menu);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Clear library", shadowOf(dialog).getTitle().toString());
        // Cancel on the "Clear library" dialog keeps the files; confirming deletes them on a
        // worker, hence the wait below.
        dialog.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        Host.idle();
        assertEquals("cancel keeps the files", 2, folder.list().length);

        shadowOf(screen).clickMenuItem(R.id.action_delete_action_menu);
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        waitFor(() -> folder.list().length == 0);
        assertArrayEquals(new String[0], folder.list());
        // Once the folder is empty, the delete item (menu index 1) is hidden, and the back arrow
        // on the emptied screen opens the editor.
        assertFalse(screen.menu.getItem(1).isVisible());
        screen.findViewById(R.id.savedBackArrow).performClick();
        assertEquals(NewCreateRingtone.class.getName(),
                shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void noFilesShowsTheEmptyScreenWhoseButtonOpensTheEditor() {
        SavedRingtones screen = openSaved();
        // With no files the list is never shown, so R.id.main is absent and only the empty view
        // with its create button remains.
        assertEquals(null, screen.findViewById(R.id.main));
        assertFalse("delete all is hidden", screen.menu.getItem(1).isVisible());
        screen.findViewById(R.id.create_ringtone).performClick();
        assertNotNull(Host.next(screen, NewCreateRingtone.class));
    }
}
