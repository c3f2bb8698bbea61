/*
 * Robolectric tests of the own-texts screen (TextList), reached as a user would: home tile 0 opens
 * the editor, whose go_last menu item opens the list. Texts are added through the list's input row
 * and removed by a row's delete icon; results are checked in the toasts, the RecyclerView rows and
 * the table1 database read directly with SQLite. The adapter's static instance is cleared before
 * each test so the app opens the database in that test's own data folder. Worker threads are
 * awaited by polling with Host.settle.
 */
package my.name.ringtone.maker.callernameringtonemaker;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.view.View;
import android.widget.EditText;
import android.widget.PopupMenu;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.adapter.TaggedAdapter;

import java.util.function.BooleanSupplier;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowPopupMenu;
import org.robolectric.shadows.ShadowToast;

/** Own texts (TextList), reached from the home screen: tile 0, then the editor's menu item go_last. */
@RunWith(RobolectricTestRunner.class)
public class OwnTextsTest {
    /**
     * A text not among the seeded phrases, used as the user's own entry.
     */
    private static final String MINE = "Please answer, Anita is calling";

    /** The app keeps its database in a static; each test has its own data folder. */
    @Before
    public void freshDatabase() {
        // A leftover instance would still hold the previous test's database, so each test must
        // start from null.
        TaggedAdapter.instance = null;
    }

    /** Lets the worker threads run until done holds (at most 10 s). */
    private static void waitFor(BooleanSupplier done) {
        // 200 rounds of 50 ms, about 10 s; it returns quietly if done never holds.
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            Host.settle(50);
        }
    }

    private static boolean editorShown(NewCreateRingtone editor) {
        RecyclerView rows = editor.findViewById(R.id.main);
        // Seven laid-out rows are taken as the sign that the editor finished building its list.
        return rows != null && rows.getChildCount() == 7;
    }

    private static TextList openTextList() {
        Host.firstRunDone(0);
        NewHomepage home = Robolectric.buildActivity(NewHomepage.class).setup().get();
        Host.settle(100);
        ((RecyclerView) home.findViewById(R.id.mainlayout)).getChildAt(0).performClick();
        NewCreateRingtone editor = Host.next(home, NewCreateRingtone.class);
        waitFor(() -> editorShown(editor));
        // Host.next asserts that TextList was started and builds it from that intent.
        shadowOf(editor).clickMenuItem(R.id.go_last);
        TextList texts = Host.next(editor, TextList.class);
        waitFor(() -> list(texts) != null);
        return texts;
    }

    private static RecyclerView list(TextList texts) {
        return texts.findViewById(R.id.main);
    }

    /** Types text into the input row and taps add; an accepted text is in row 1 when this returns. */
    private static void add(TextList texts, String text) {
        // Child 0 is the input row with the text field and add button; the texts start at child 1.
        View input = list(texts).getChildAt(0);
        ((EditText) input.findViewById(R.id.as_editText)).setText(text);
        input.findViewById(R.id.ok).performClick();
        Host.idle();
        // A worker may post the toast later, so the method waits, but only while no toast has yet
        // been shown in this test.
        if (ShadowToast.getLatestToast() == null) {
            waitFor(() -> ShadowToast.getLatestToast() != null);
        }
    }

    private static String rowText(TextList texts, int row) {
        return ((TextView) list(texts).getChildAt(row).findViewById(R.id.dummytext)).getText().toString();
    }

    private static int deleteIcon(TextList texts, int row) {
        // The user_dp view is the row's delete icon; its visibility tells own texts from seeded
        // ones.
        return list(texts).getChildAt(row).findViewById(R.id.user_dp).getVisibility();
    }

    /** "language _isAlready" of each table1 row holding text. */
    private static String stored(String text) {
        // Flags 0 open the app's table1 database file read-write, next to the app's own
        // connection.
        SQLiteDatabase db = SQLiteDatabase.openDatabase(Host.context().getDatabasePath("table1").getPath(), null, 0);
        StringBuilder rows = new StringBuilder();
        // The text goes in as a bound argument, so quotes or commas in it cannot change the query.
        try (Cursor cursor = db.rawQuery("SELECT _language, _isAlready FROM table1 WHERE _text = ?", new String[] {text})) {
            while (cursor.moveToNext()) {
                rows.append(cursor.getString(0)).append(' ').append(cursor.getInt(1)).append(';');
            }
        } finally {
            db.close();
        }
        // One "language _isAlready;" entry per matching row, and an empty string when no row holds
        // the text.
        return rows.toString();
    }

    @Test
    public void addedTextIsStoredShownFirstAndOfferedByTheEditor() {
        TextList texts = openTextList();
        add(texts, MINE);
        assertEquals("Text added. Select it on the create screen.", ShadowToast.getTextOfLatestToast());
        assertEquals(MINE, rowText(texts, 1));
        assertEquals(View.VISIBLE, deleteIcon(texts, 1));
        // Exactly one stored row, English, with _isAlready 0, which own texts carry, unlike the
        // seeded rows' 1.
        assertEquals("english 0;", stored(MINE));

        texts.onBackPressed();
        // Going back is expected to start the editor anew, and Host.next asserts it.
        NewCreateRingtone editor = Host.next(texts, NewCreateRingtone.class);
        waitFor(() -> editorShown(editor));
        // Child 2 of the editor holds the text spinner; the new text must come first in it.
        Spinner textSpinner = ((RecyclerView) editor.findViewById(R.id.main)).getChildAt(2).findViewById(R.id.spinner);
        assertEquals(MINE, textSpinner.getItemAtPosition(0));
    }

    @Test
    public void emptyTextAndRepeatOfTheNewestAreRefused() {
        TextList texts = openTextList();
        int rows = list(texts).getChildCount();
        assertEquals("seeded texts have no delete icon", View.GONE, deleteIcon(texts, 1));

        add(texts, "");
        assertEquals("Please enter some text", ShadowToast.getTextOfLatestToast());
        // Row 1 holds the newest text, here a seeded one; repeating it must be refused with the
        // same row count and table contents.
        add(texts, rowText(texts, 1));
        assertEquals("This text is already added", ShadowToast.getTextOfLatestToast());
        assertEquals(rows, list(texts).getChildCount());
        // One row with _isAlready 1 shows that only the seeded copy exists.
        assertEquals("the repeat is not stored", "english 1;", stored("Your phone is ringing. Please pick the phone"));
    }

    @Test
    public void ownTextDeletedInTheSameVisitLeavesListAndTable() {
        TextList texts = openTextList();
        int rows = list(texts).getChildCount();
        add(texts, MINE);
        // Tapping the delete icon of the text just added removes it in the same visit; the test
        // waits for the row count to fall back.
        list(texts).getChildAt(1).findViewById(R.id.user_dp).performClick();
        waitFor(() -> list(texts).getChildCount() == rows);
        assertEquals(rows, list(texts).getChildCount());
        // An empty result means the row is gone from table1.
        assertEquals("", stored(MINE));

        // Reloading English shows the seeded phrase in row 1 again, so the deleted text is not
        // coming back from the table.
        texts.selectLanguage("english");
        waitFor(() -> list(texts) != null);
        assertEquals("Your phone is ringing. Please pick the phone", rowText(texts, 1));
    }

    @Test
    public void languageMenuSwitchesTheList() {
        TextList texts = openTextList();
        texts.findViewById(R.id.language).performClick();
        PopupMenu menu = ShadowPopupMenu.getLatestPopupMenu();
        // The popup's click listener is called directly with the Hindi item, as a tap on it would.
        shadowOf(menu).getOnMenuItemClickListener().onMenuItemClick(menu.getMenu().findItem(R.id.hin));
        waitFor(() -> list(texts) != null);
        assertEquals("कोई आपको फ़ोन कर रहा है, कृपया फ़ोन उठाइए", rowText(texts, 1));
        // After the switch the list must show the Hindi seeded phrases, 36 child views counting
        // the input row.
        assertEquals(36, list(texts).getChildCount());
    }
}
