package tasks;

import android.app.Activity;
import android.app.Dialog;
import android.widget.Toast;

import app.dispatch.TaskRunner;

import my.name.ringtone.maker.callernameringtonemaker.R;
import ringtone.ui2.CreateRingtoneFragment;

/**
 * Runs 2 s after a ringtone was set: kind 1 closes the contact screen's dialog, kind 2 the
 * fragment's dialog (then offers the rate banner); a failed set shows R.string.dad.
 */
public final class RingtoneSetDoneTask implements Runnable {
    public final int kind;
    public final Object owner;
    public final Dialog dialog;
    public final boolean ok;

    public RingtoneSetDoneTask(int kind, Object owner, Dialog dialog, boolean ok) {
        this.kind = kind;
        this.owner = owner;
        this.dialog = dialog;
        this.ok = ok;
    }

    @Override
    public void run() {
        Activity activity;
        if (kind == 1) {
            activity = (Activity) owner;
            new TaskRunner(owner, 15, dialog).run();
        } else {
            activity = ((CreateRingtoneFragment) owner).activity;
            new TaskRunner(owner, 18, dialog).run();
        }
        if (!ok) {
            Toast.makeText(activity, activity.getString(R.string.dad), Toast.LENGTH_SHORT).show();
        }
    }
}
