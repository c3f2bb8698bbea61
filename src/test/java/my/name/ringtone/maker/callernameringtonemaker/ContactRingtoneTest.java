/*
 * Robolectric tests of the contact screen, started as the result screen starts it with a made
 * ringtone file. The contacts provider is faked with RoboCursor tables on the shadow content
 * resolver, so each test decides which contacts exist, which numbers they have and which contact
 * id a number resolves to, then reads back the update statements and system settings the screen
 * writes. Contacts and write-settings permissions are granted or withheld per test to reach the
 * permission screen, the write-settings prompt, and setting a contact's or the default ringtone.
 */
package my.name.ringtone.maker.callernameringtonemaker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AppOpsManager;
import android.app.Application;
import android.app.Dialog;
import android.content.ContentResolver;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.os.Process;
import android.provider.ContactsContract;
import android.provider.Settings;
import android.widget.ListView;
import android.widget.TextView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.time.Duration;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.fakes.RoboCursor;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowContentResolver;
import org.robolectric.shadows.ShadowDialog;

/** The result screen's "set for contact" lists the contacts and sets the ringtone of the one picked. */
@RunWith(RobolectricTestRunner.class)
public class ContactRingtoneTest {

    /** Rows of one query: column names, then the rows. */
    private static RoboCursor cursor(List<String> columns, Object[]... rows) {
        RoboCursor cursor = new RoboCursor();
        cursor.setColumnNames(columns);
        // Each row is an Object array whose values follow the column order just set.
        cursor.setResults(rows);
        return cursor;
    }

    /** The phone numbers table answers "contact_id = ?" with that contact's numbers. */
    private static final class Phones extends RoboCursor {
        /**
         * Keyed by contact id as a string; an id missing from the map gets an empty table.
         */
        final Map<String, Object[][]> numbers;

        Phones(Map<String, Object[][]> numbers) {
            this.numbers = numbers;
            setColumnNames(List.of(ContactsContract.CommonDataKinds.Phone.NUMBER));
        }

        @Override
        public void setQuery(Uri uri, String[] projection, String selection, String[] args, String sort) {
            super.setQuery(uri, projection, selection, args, sort);
            setResults(numbers.getOrDefault(args[0], new Object[0][]));
            moveToPosition(-1);
        }
    }

    private static ContentResolver resolver() {
        return Host.context().getContentResolver();
    }

    /** A made ringtone in the app's folder, then the contact screen as the result screen starts it. */
    private static setringtonecon start() throws IOException {
        // The file goes into the Name ringtone folder of the app's external files directory;
        // mkdirs does nothing harmful when the folder already exists.
        File folder = new File(Host.context().getExternalFilesDir(null), "Name ringtone");
        folder.mkdirs();
        File file = new File(folder, "Hi Ravi.mp3");
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write("Hi Ravi\n".getBytes());
        }
        // The name extra is present but holds null.
        Intent intent = new Intent(Host.context(), setringtonecon.class)
                .putExtra("path", file.getPath()).putExtra("name", (String) null);
        setringtonecon activity = Robolectric.buildActivity(setringtonecon.class, intent).setup().get();
        // The list is built on a background thread, so start waits for it before returning.
        awaitList(activity);
        return activity;
    }

    /** Lets the contacts thread finish and post the list (the permission screen shows at once). */
    private static void awaitList(setringtonecon activity) {
        // Waits at most 50 times 100 ms for either the list or the permission text; if neither
        // appears the loop simply ends and the caller's assertions fail.
        for (int i = 0; i < 50 && activity.findViewById(R.id.list) == null
                && activity.findViewById(R.id.permissionText) == null; i++) {
            Host.settle(100);
        }
    }

    private static void grantContacts() {
        // Read and write contacts are always granted together on the application's shadow.
        shadowOf((Application) Host.context()).grantPermissions("android.permission.READ_CONTACTS", "android.permission.WRITE_CONTACTS");
    }

    private static TextView[] rowLabels(setringtonecon activity) {
        ListView list = activity.findViewById(R.id.list);
        // populateItems makes the ListView create its rows so their labels can be read without a
        // real layout pass.
        shadowOf(list).populateItems();
        TextView[] labels = new TextView[list.getChildCount()];
        for (int i = 0; i < labels.length; i++) {
            labels[i] = list.getChildAt(i).findViewById(R.id.item_label);
        }
        return labels;
    }

    private static void tapSet(setringtonecon activity, int row) {
        ListView list = activity.findViewById(R.id.list);
        // Clicks the button inside the row, not the row itself.
        list.getChildAt(row).findViewById(R.id.item_button).performClick();
        Host.idle();
    }

    @Test
    public void pickingContactSetsItsRingtone() throws IOException {
        grantContacts();
        ShadowContentResolver shadow = shadowOf(resolver());
        // Of four contacts only Ravi and Meena are expected under the All contacts row; Nobody,
        // with HAS_PHONE_NUMBER 0, and Office are left out.
        shadow.setCursor(ContactsContract.Contacts.CONTENT_URI, cursor(
                List.of(ContactsContract.Contacts._ID, ContactsContract.Contacts.DISPLAY_NAME,
                        ContactsContract.Contacts.HAS_PHONE_NUMBER),
                new Object[]{"1", "Ravi", 1}, new Object[]{"2", "Meena", 1}, new Object[]{"3", "Nobody", 0},
                new Object[]{"4", "Office", 1}));
        shadow.setCursor(ContactsContract.CommonDataKinds.Phone.CONTENT_URI, new Phones(Map.of(
                "1", new Object[][]{{"11111"}, {"98765 43210"}},
                "2", new Object[][]{{"91-234-56789"}},
                "4", new Object[][]{{"(022) 2345"}})));
        // The lookup answers only 9876543210, Ravi's second number without its space, with contact
        // id 7; so the update below goes to contacts/7, not to Ravi's listed id 1.
        shadow.setCursor(Uri.withAppendedPath(ContactsContract.PhoneLookup.CONTENT_FILTER_URI, "9876543210"),
                cursor(List.of(ContactsContract.PhoneLookup._ID), new Object[]{7L}));

        setringtonecon activity = start();
        TextView[] labels = rowLabels(activity);
        assertEquals(3, labels.length);
        assertEquals(activity.getString(R.string.all_contacts), labels[0].getText().toString());
        assertEquals("Ravi", labels[1].getText().toString());
        assertEquals("Meena", labels[2].getText().toString());

        // Row 1 is Ravi, since row 0 is the All contacts entry.
        tapSet(activity, 1);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals(activity.getString(R.string.set_ringtone_for) + " Ravi",
                ((TextView) dialog.findViewById(R.id.save_filename)).getText().toString());
        // Exactly one update is made: the contact found by number lookup gets CUSTOM_RINGTONE set
        // to a media store URI.
        List<ShadowContentResolver.UpdateStatement> updates = shadow.getUpdateStatements();
        assertEquals(1, updates.size());
        assertEquals(Uri.parse("content://com.android.contacts/contacts/7"), updates.get(0).getUri());
        String ringtone = updates.get(0).getContentValues().getAsString(ContactsContract.Contacts.CUSTOM_RINGTONE);
        assertTrue(ringtone, ringtone.startsWith("content://media/external/audio/media/"));
        // Reading that URI back gives the bytes written in start.
        try (InputStream in = resolver().openInputStream(Uri.parse(ringtone))) {
            assertEquals("Hi Ravi\n", new String(in.readAllBytes()));
        }

        // 2000 ms of looper time lets the task posted for 2 s after the set close the dialog.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2000));
        assertFalse(dialog.isShowing());
    }

    @Test
    public void allContactsRowNeedsWriteSettingsThenSetsDefault() throws IOException {
        grantContacts();
        AppOpsManager appOps = Host.context().getSystemService(AppOpsManager.class);
        // WRITE_SETTINGS is refused through app ops, so the All contacts row first sends the user
        // to the system write-settings screen.
        shadowOf(appOps).setMode(AppOpsManager.OP_WRITE_SETTINGS, Process.myUid(), Host.context().getPackageName(),
                AppOpsManager.MODE_ERRORED);
        setringtonecon activity = start();
        // No contacts are faked here, so only the All contacts row is listed.
        assertEquals(1, rowLabels(activity).length);

        tapSet(activity, 0);
        // The prompt's positive button starts MANAGE_WRITE_SETTINGS and the default ringtone stays
        // unset.
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Host.idle();
        Intent settings = shadowOf(activity).getNextStartedActivity();
        assertEquals("android.settings.action.MANAGE_WRITE_SETTINGS", settings.getAction());
        assertEquals(null, Settings.System.getString(resolver(), Settings.System.RINGTONE));

        // With the op allowed, a second tap on the same row writes the default RINGTONE setting as
        // a media URI.
        shadowOf(appOps).setMode(AppOpsManager.OP_WRITE_SETTINGS, Process.myUid(), Host.context().getPackageName(),
                AppOpsManager.MODE_ALLOWED);
        tapSet(activity, 0);
        String ringtone = Settings.System.getString(resolver(), Settings.System.RINGTONE);
        assertTrue(ringtone, ringtone.startsWith("content://media/external/audio/media/"));
    }

    @Test
    public void withoutContactsPermissionAsksForIt() throws IOException {
        // With no permission granted the screen shows storage_permission_denied in permissionText
        // instead of a list.
        setringtonecon activity = start();
        assertEquals(activity.getString(R.string.storage_permission_denied),
                ((TextView) activity.findViewById(R.id.permissionText)).getText().toString());

        activity.findViewById(R.id.try_again).performClick();
        // Try again requests both contacts permissions, read then write.
        assertEquals(Arrays.asList("android.permission.READ_CONTACTS", "android.permission.WRITE_CONTACTS"),
                Arrays.asList(shadowOf(activity).getLastRequestedPermission().requestedPermissions));
        grantContacts();
        // Robolectric does not answer permission requests, so the result is delivered by hand with
        // both entries 0, PERMISSION_GRANTED.
        activity.onRequestPermissionsResult(1234, shadowOf(activity).getLastRequestedPermission().requestedPermissions,
                new int[]{0, 0});
        awaitList(activity);
        // No contacts are faked, so after the reload only the All contacts row appears.
        assertEquals(1, rowLabels(activity).length);
    }
}
