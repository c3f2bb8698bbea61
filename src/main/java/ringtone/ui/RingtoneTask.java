/*
 * Runs one of four jobs for the ringtone-creation screen, picked by mode. Mode 0 sleeps 200 ms,
 * reads text lists from the app database and posts them to the main looper in a LoadedDataTask.
 * Mode 1 shows a shared progress dialog and adds a letter list to the laymain layout; the default
 * mode undoes both by dismissing the dialog and removing the last child of laymain. Mode 2 shows
 * an alert whose message depends on whether a network connection is up.
 */
package ringtone.ui;

import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.net.ConnectivityManager;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import java.util.ArrayList;

import compat.AlertParams;
import dialogs.AlertBuilder;
import app.adapter.TaggedAdapter;
import app.loader.LoadedDataTask;
import my.name.ringtone.maker.callernameringtonemaker.NewCreateRingtone;
import my.name.ringtone.maker.callernameringtonemaker.R;
import my.name.ringtone.maker.callernameringtonemaker.databases.AppDatabase;

public final class RingtoneTask implements Runnable {
    public final int mode;
    public final NewCreateRingtone ringtone;

    public RingtoneTask(NewCreateRingtone newCreateRingtone, int i) {
        this.mode = i;
        this.ringtone = newCreateRingtone;
    }

    @Override // java.lang.Runnable
    public final void run() {
        NewCreateRingtone newCreateRingtone = this.ringtone;
        switch (this.mode) {
            case 0:
                NewCreateRingtone newCreateRingtone2 = this.ringtone;
                try {
                    // An interrupt during the pause is only printed, and the database reads still
                    // go ahead.
                    Thread.sleep(200L);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
                // The list holds one String[] per section in this order: database english texts,
                // Title, Name, the English and Hindi choices, Female and Male, final text,
                // buttons.
                ArrayList arrayList = new ArrayList();
                arrayList.add(((AppDatabase) TaggedAdapter.getInstance(newCreateRingtone2).value).textDao().getTexts("english"));
                arrayList.add(new String[]{"Title"});
                arrayList.add(new String[]{"Name"});
                arrayList.add(new String[]{"English", "हिंदी"});
                arrayList.add(new String[]{"Female", "Male"});
                arrayList.add(new String[]{"final text"});
                arrayList.add(new String[]{"buttons"});
                String[] l = ((AppDatabase) TaggedAdapter.getInstance(newCreateRingtone2).value).textDao().getTexts("english_prefix");
                Log.i("tilelist", "" + l.length);
                String[] l2 = ((AppDatabase) TaggedAdapter.getInstance(newCreateRingtone2).value).textDao().getTexts("english");
                new Handler(Looper.getMainLooper()).post(new LoadedDataTask(newCreateRingtone2, arrayList, l, l2, 3));
                return;
            case 1:
                newCreateRingtone.getClass();
                try {
                    // The dialog is created once and kept on the activity, so later calls only
                    // show it again; ColorDrawable(0) makes the window background transparent
                    // behind progress_dialog.
                    if (newCreateRingtone.progressDialog == null) {
                        newCreateRingtone.progressDialog = new Dialog(newCreateRingtone);
                        newCreateRingtone.progressDialog.setContentView(R.layout.progress_dialog);
                        newCreateRingtone.progressDialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
                    }
                    newCreateRingtone.progressDialog.show();
                } catch (IllegalArgumentException unused) {
                }
                // The letter list is added only while no view with id laid is found, and this
                // check runs even when the dialog code threw IllegalArgumentException, which is
                // swallowed.
                if (newCreateRingtone.findViewById(R.id.laid) == null) {
                    // inflate with a non-null root attaches the layout to that throwaway
                    // LinearLayout and returns the root, so the wrapper holding the list is what
                    // gets added to laymain.
                    LinearLayout linearLayout = (LinearLayout) LayoutInflater.from(newCreateRingtone).inflate(R.layout.letter_list, new LinearLayout(newCreateRingtone));
                    ((LinearLayout) newCreateRingtone.findViewById(R.id.laymain)).addView(linearLayout);
                    return;
                }
                return;
            case 2:
                AlertBuilder alertBuilder = new AlertBuilder(newCreateRingtone);
                String string = newCreateRingtone.getString(R.string.storage_permission_required);
                AlertParams alertParams = (AlertParams) alertBuilder.params;
                alertParams.title = string;
                // A missing ConnectivityManager or active network counts as offline and selects
                // the turn_on message; only a connected network gets open_settings_msg.
                ConnectivityManager connectivityManager = (ConnectivityManager) newCreateRingtone.getSystemService("connectivity");
                if (connectivityManager == null || connectivityManager.getActiveNetworkInfo() == null || !connectivityManager.getActiveNetworkInfo().isConnected()) {
                    alertParams.message = newCreateRingtone.getString(R.string.turn_on);
                } else {
                    alertParams.message = newCreateRingtone.getString(R.string.open_settings_msg);
                }
                DismissClickListener dismissClickListener = new DismissClickListener(2);
                alertParams.positiveText = "OK";
                alertParams.positiveListener = dismissClickListener;
                alertBuilder.create().show();
                return;
            default:
                // Only a dialog that exists and is showing is dismissed, so running this before
                // mode 1, or twice, does not throw.
                Dialog dialog = newCreateRingtone.progressDialog;
                if (dialog != null && dialog.isShowing()) {
                    newCreateRingtone.progressDialog.dismiss();
                }
                if (((LinearLayout) newCreateRingtone.findViewById(R.id.laid)) != null) {
                    Log.i("nulcheck", "not null");
                    LinearLayout linearLayout2 = (LinearLayout) newCreateRingtone.findViewById(R.id.laymain);
                    // The last child of laymain is removed, which is the wrapper mode 1 appended
                    // as long as nothing was added after it.
                    linearLayout2.removeViewAt(linearLayout2.getChildCount() - 1);
                    return;
                }
                Log.i("nulcheck", "null");
                return;
        }
    }
}
