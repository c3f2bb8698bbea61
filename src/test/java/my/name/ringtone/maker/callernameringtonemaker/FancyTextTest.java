/*
 * Runs the fancy-text screens under Robolectric. openOption starts from a home screen with the
 * first run done. It goes through a grid tile to the fancy list for "Anita", saves every row's
 * text into the caller's list, and taps one row to reach FancyTextOption. The tests check that the
 * option screen shows the tapped form and five distinct similar forms taken from that list. They
 * also check that copy fills the clipboard, that share builds send intents, and that the
 * similar-form popup menu copies and shares. clip reads the option screen's clipboard, so it is
 * called only after a copy action.
 */
package my.name.ringtone.maker.callernameringtonemaker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.PopupMenu;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowContextImpl;
import org.robolectric.shadows.ShadowPopupMenu;
import org.robolectric.shadows.ShadowToast;

/** Fancy forms of a typed name from the home screen; copy and share one. */
@RunWith(RobolectricTestRunner.class)
public class FancyTextTest {

    /** FancyTextOption for row position of the fancy list of "Anita", reached from the home screen's tile 2. */
    private static FancyTextOption openOption(List<String> rows, int position) {
        // The first-run state must be set before the home is built. FirstRunHomeTest shows that
        // without it the home finishes and redirects to the terms or language screen, so no grid
        // would be usable.
        Host.firstRunDone(0);
        NewHomepage home = Robolectric.buildActivity(NewHomepage.class).setup().get();
        // The settle lets the home's delayed start steps lay out the grid before the item at
        // position 2 is asked for.
        Host.settle(300);
        ((RecyclerView) home.findViewById(R.id.mainlayout)).H(2).a.performClick();
        // Host.next takes the activity started by the tile click. The name field and list below
        // belong to that new screen, not to the home.
        FancyText fancy = Host.next(home, FancyText.class);
        ((EditText) fancy.findViewById(R.id.enter_name)).setText("Anita");
        RecyclerView list = fancy.findViewById(R.id.recyclerView);
        // The bound comes from the adapter count, so rows ends with one entry per row, in position
        // order. That is why rows.get(position) is the form that the tap below opens.
        for (int i = 0; i < list.getAdapter().a(); i++) {
            rows.add(((TextView) list.H(i).a.findViewById(R.id.fancy_text)).getText().toString());
        }
        // The row tap starts FancyTextOption. The rows list is already filled when the option
        // screen is returned, so callers get both.
        list.H(position).a.performClick();
        return Host.next(fancy, FancyTextOption.class);
    }

    /**
     * Reads the first item of the primary clip as text. Every caller calls this only after a copy
     * has run, so a clip is present.
     */
    private static String clip(FancyTextOption option) {
        return option.getSystemService(ClipboardManager.class).getPrimaryClip().getItemAt(0).getText().toString();
    }

    /**
     * Opens row 0, then checks the list size, the shown form, the similar forms, copy, and the
     * hidden native layout.
     */
    @Test
    public void listedFormIsCopied() {
        List<String> rows = new ArrayList<>();
        FancyTextOption option = openOption(rows, 0);
        // Fifteen forms are listed for the name; rows.get(0) is the one tapped.
        assertEquals(15, rows.size());
        assertEquals("\uD835\uDC00\uD835\uDC27\uD835\uDC22\uD835\uDC2D\uD835\uDC1A", rows.get(0)); // bold "Anita"
        assertEquals(rows.get(0), ((TextView) option.findViewById(R.id.text)).getText().toString());
        // A set drops repeats, so a size of 5 proves the five similar views hold five different
        // forms. containsAll then proves that each of them is one of the listed rows.
        HashSet<String> similar = new HashSet<>();
        for (int id : new int[] {R.id.similar1, R.id.similar2, R.id.similar3, R.id.similar4, R.id.similar5}) {
            similar.add(((TextView) option.findViewById(id)).getText().toString());
        }
        assertEquals(5, similar.size());
        assertTrue(rows.containsAll(similar));

        // After copy, the clipboard holds the tapped form. The button label becomes the same
        // resource string that the similar-form menu shows as a toast after its copy.
        option.copyButton.performClick();
        assertEquals(rows.get(0), clip(option));
        assertEquals(option.getString(0x7f130059), option.copyButton.getText().toString());
        // The nativelay view is expected GONE on this screen.
        assertEquals(View.GONE, option.findViewById(R.id.nativelay).getVisibility());
    }

    @Test
    public void copyWithoutClipboardKeepsLabel() {
        FancyTextOption option = openOption(new ArrayList<>(), 0);
        ((ShadowContextImpl) Shadow.extract(option.getBaseContext())).removeSystemService(Context.CLIPBOARD_SERVICE);
        // The clipboard service was removed just above, so copy has nowhere to write. The label is
        // read before the click and compared after it, so the test fails if the button still
        // switches to its copied label.
        String label = option.copyButton.getText().toString();
        option.copyButton.performClick();
        assertEquals(label, option.copyButton.getText().toString());
    }

    @Test
    public void shareButtonsSendText() {
        // Uses row 1 so that a form other than the first is shared.
        FancyTextOption option = openOption(new ArrayList<>(), 1);
        String text = ((TextView) option.findViewById(R.id.text)).getText().toString();
        option.findViewById(R.id.share).performClick();
        // The share button starts a chooser, and the send intent sits inside it under
        // EXTRA_INTENT. The whatsapp button below starts its send intent directly, with no
        // wrapper.
        Intent chooser = shadowOf(option).getNextStartedActivity();
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent.class);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("text/plain", send.getType());
        assertEquals(text, send.getStringExtra(Intent.EXTRA_TEXT));
        option.findViewById(R.id.whatsapp).performClick();
        Intent direct = shadowOf(option).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, direct.getAction());
        assertEquals(text, direct.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void similarFormMenuCopiesAndShares() {
        // Uses row 2 and the third similar view, so the copied text differs from the main form's
        // slot.
        FancyTextOption option = openOption(new ArrayList<>(), 2);
        TextView similar = option.findViewById(R.id.similar3);
        similar.performClick();
        // The click on a similar view opens a popup menu. The test takes its listener and calls it
        // with the menu's copy and share items, as taps on those items would.
        PopupMenu menu = ShadowPopupMenu.getLatestPopupMenu();
        PopupMenu.OnMenuItemClickListener listener = shadowOf(menu).getOnMenuItemClickListener();
        listener.onMenuItemClick(menu.getMenu().findItem(R.id.copy));
        assertEquals(similar.getText().toString(), clip(option));
        // A menu copy reports through a toast with the same string that the copy button shows as
        // its label.
        assertEquals(option.getString(0x7f130059), ShadowToast.getTextOfLatestToast());
        listener.onMenuItemClick(menu.getMenu().findItem(R.id.share));
        // A menu share also goes through a chooser, so the text is read from the wrapped intent.
        Intent send = shadowOf(option).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT, Intent.class);
        assertEquals(similar.getText().toString(), send.getStringExtra(Intent.EXTRA_TEXT));
    }
}
