/*
 * Runnable built by TtsProgressListener, with owner.owner cast to MoreActivity. Both kinds set
 * statusText to stopped and stop a MediaPlayer that is still playing. Kind 0 stops there after
 * logging "done". Any other kind then shows a Confirm dialog whose message depends on network
 * state, with OK and StopDialog buttons.
 */
package ringtone.ui;

import android.net.ConnectivityManager;
import android.util.Log;

import my.name.ringtone.maker.callernameringtonemaker.MoreActivity;
import my.name.ringtone.maker.callernameringtonemaker.R;

// Resets MoreActivity's play state after speech (kind 0); other kinds also show a retry dialog
public final class SpeechDoneTask implements Runnable {
    public final TtsProgressListener owner;
    public final int kind;

    public SpeechDoneTask(TtsProgressListener owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                TtsProgressListener host = this.owner;
                host.getClass();
                Log.i("speechlogs", "done");
                // owner.owner must be a MoreActivity, or the cast throws.
                MoreActivity activity = (MoreActivity) host.owner;
                activity.statusText.setText(activity.getString(R.string.stopped));
                if (activity.mediaPlayer != null && activity.mediaPlayer.isPlaying()) {
                    activity.mediaPlayer.stop();
                    return;
                }
                return;

            default:
                // Repeats the kind 0 reset before the dialog is built, so background music is
                // already stopped while the dialog shows.
                MoreActivity activity2 = (MoreActivity) this.owner.owner;
                activity2.statusText.setText(activity2.getString(R.string.stopped));
                if (activity2.mediaPlayer != null && activity2.mediaPlayer.isPlaying()) {
                    activity2.mediaPlayer.stop();
                }
                Log.i("speechlogs", "showing");
                dialogs.AlertBuilder builder2 = new dialogs.AlertBuilder(activity2);
                String string4 = activity2.getString(R.string.Confirm);
                compat.AlertParams params2 = (compat.AlertParams) builder2.params;
                params2.title = string4;
                // "connectivity" is Context.CONNECTIVITY_SERVICE. A missing service, no active
                // network or a disconnected one all select noInternet; only a connected network
                // gives tryAgain.
                ConnectivityManager manager = (ConnectivityManager) activity2.getSystemService("connectivity");
                if (manager == null || manager.getActiveNetworkInfo() == null || !manager.getActiveNetworkInfo().isConnected()) {
                    params2.message = activity2.getString(R.string.noInternet);
                } else {
                    params2.message = activity2.getString(R.string.tryAgain);
                }
                // OK gets DismissClickListener with kind 1. The negative StopDialog button gets
                // DialogClickListener with kind 1, bound to the activity.
                DismissClickListener listener2 = new DismissClickListener(1);
                params2.positiveText = "OK";
                params2.positiveListener = listener2;
                String string5 = activity2.getString(R.string.StopDialog);
                DialogClickListener listener3 = new DialogClickListener(1, activity2);
                params2.negativeText = string5;
                params2.negativeListener = listener3;
                builder2.create().show();
                return;
        }
    }
}
