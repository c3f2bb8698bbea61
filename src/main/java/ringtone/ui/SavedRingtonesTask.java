/*
 * Runs one of three jobs for the SavedRingtones screen, picked by action. Action 0 scans two
 * folders under the app's external files directory, deletes empty files and builds SavedTone
 * entries. It then posts either the list, through TaskRunner, or action 2 back to the UI thread.
 * Action 1 deletes every file in one folder, and action 2 swaps the layout, hides a menu item,
 * wires a click and loads the banner.
 */
package ringtone.ui;

import android.view.Menu;

import java.io.File;
import java.util.ArrayList;

import app.dispatch.TaskRunner;
import app.listeners.ActionClickListener;
import my.name.ringtone.maker.callernameringtonemaker.SavedRingtones;
import ringtone.common.SavedTone;

public final class SavedRingtonesTask implements Runnable {
    /**
     * Action 2 changes views, so it runs through runOnUiThread, as action 0 posts it.
     */
    public final int action;
    public final SavedRingtones activity;

    public SavedRingtonesTask(SavedRingtones activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void run() {
        SavedRingtones activity = this.activity;
        switch (action) {
            case 0:
                activity.getClass();
                try {
                    // An interrupt ends the wait early and the scan goes on.
                    Thread.sleep(500L);
                } catch (InterruptedException e) {
                }
                File savedDir = new File(activity.getExternalFilesDir(null), "Name ringtone");
                File[] nameTextFiles = savedDir.listFiles();
                File legacyDir = new File(activity.getExternalFilesDir(null), "MyNameTone");
                File[] legacyTextFiles = legacyDir.listFiles();
                ArrayList items = new ArrayList();
                // A missing folder makes listFiles return null, so that folder is skipped.
                if (nameTextFiles != null) {
                    // An exception stops the scan of this folder but keeps the entries already
                    // added, and the second folder is still read.
                    try {
                        for (File textFile : nameTextFiles) {
                            if (textFile.isFile()) {
                                if (textFile.length() != 0) {
                                    // Size is in whole kilobytes by integer division: 1536 bytes
                                    // gives "1Kb" and 900 bytes gives "0Kb".
                                    int sizeKb = (int) (textFile.length() / 1024);
                                    items.add(new SavedTone(textFile.getName(), sizeKb + "Kb", textFile.getPath()));
                                } else {
                                    // Zero-length files are removed from disk instead of being
                                    // listed.
                                    textFile.delete();
                                }
                            }
                        }
                    } catch (Exception e) {

                    }
                }
                if (legacyTextFiles != null) {
                    try {
                        for (File textFile : legacyTextFiles) {
                            if (textFile.isFile()) {
                                if (textFile.length() != 0) {
                                    int sizeKb = (int) (textFile.length() / 1024);
                                    items.add(new SavedTone(textFile.getName(), sizeKb + "Kb", textFile.getPath()));
                                } else {
                                    textFile.delete();
                                }
                            }
                        }
                    } catch (Exception e) {

                    }
                }
                // With no entries from either folder, action 2 runs. Otherwise TaskRunner gets the
                // combined list, with the first folder's files before the second's.
                if (items.size() == 0) {
                    activity.runOnUiThread(new SavedRingtonesTask(activity, 2));
                    return;
                } else {
                    activity.runOnUiThread(new TaskRunner(activity, 12, items));
                    return;
                }
            case 1:
                activity.getClass();
                // The folder name here comes from a string resource, not from either name scanned
                // by action 0.
                File[] files = new File(activity.getExternalFilesDir(null), activity.getString(2131951655)).listFiles();
                if (files != null) {
                    for (File file : files) {
                        file.delete();
                    }
                }
                return;
            default:
                Menu menu = activity.menu;
                if (menu != null && menu.getItem(0) != null) {
                    activity.menu.getItem(1).setVisible(false);
                }
                activity.setContentView(2131558483);
                activity.findViewById(2131361980).setOnClickListener(new ActionClickListener(4, activity));
                activity.loadBanner();
                return;
        }
    }
}
