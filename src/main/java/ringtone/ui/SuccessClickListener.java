/*
 * Handles three SuccessActivity buttons chosen by mode. Mode 0 toggles preview playback of the
 * file at the activity's label, and mode 1 closes the screen with RESULT_OK. Any other mode stops
 * playback, cancels and restarts at NewHomepage. Every branch reads or ends with
 * InterstitialManager.countCheck(), and the playback branches share and replace the activity's
 * mediaPlayer field.
 */
package ringtone.ui;

import android.app.Activity;
import android.content.Intent;
import android.media.MediaPlayer;
import android.view.View;

import java.io.IOException;

import my.name.ringtone.maker.callernameringtonemaker.NewHomepage;
import my.name.ringtone.maker.callernameringtonemaker.R;
import my.name.ringtone.maker.callernameringtonemaker.SuccessActivity;

public final class SuccessClickListener implements View.OnClickListener {
    public final TaskRunner owner;
    public final int mode;

    public SuccessClickListener(TaskRunner owner, int mode) {
        this.mode = mode;
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        switch (mode) {
            case 0:

                SuccessActivity dialogActivity = (SuccessActivity) owner.target;
                if (dialogActivity.mediaPlayer != null && dialogActivity.mediaPlayer.isPlaying()) {
                    dialogActivity.mediaPlayer.stop();
                    dialogActivity.imageView.setImageResource(R.drawable.play_ring);
                } else {
                    // A player that exists but is not playing is released and replaced, since a
                    // stopped MediaPlayer cannot start again without preparing. The new one is
                    // prepared synchronously from label.
                    try {
                        if (dialogActivity.mediaPlayer != null) {
                            dialogActivity.mediaPlayer.release();
                            dialogActivity.mediaPlayer = null;
                        }
                        dialogActivity.mediaPlayer = new MediaPlayer();
                        dialogActivity.mediaPlayer.setDataSource(dialogActivity.label);
                        dialogActivity.mediaPlayer.prepare();
                        dialogActivity.mediaPlayer.start();
                        dialogActivity.imageView.setImageResource(R.drawable.pause_ring);
                        // Flag 2 with the activity selects the completion behaviour of the shared
                        // listener class.
                        dialogActivity.mediaPlayer.setOnCompletionListener(new PlaybackCompletionListener(2, dialogActivity));
                    } catch (IOException e) {
                        // On an I/O error the trace is printed, and the newly created player stays
                        // in the field without having started.
                        e.printStackTrace();
                    }
                }

                InterstitialManager.countCheck();
                break;
            case 1:
                SuccessActivity dialogActivity1 = (SuccessActivity) owner.target;
                dialogActivity1.setResult(Activity.RESULT_OK);
                dialogActivity1.finish();
                InterstitialManager.countCheck();
                break;
            // Releases the player before leaving so audio does not outlive the activity.
            // finishAffinity closes this activity and those below it in the task before the
            // homepage starts.
            default:
                SuccessActivity dialogActivity2 = (SuccessActivity) owner.target;
                if (dialogActivity2.mediaPlayer != null && dialogActivity2.mediaPlayer.isPlaying()) {
                    dialogActivity2.mediaPlayer.stop();
                }
                if (dialogActivity2.mediaPlayer != null) {
                    dialogActivity2.mediaPlayer.release();
                    dialogActivity2.mediaPlayer = null;
                }
                dialogActivity2.setResult(Activity.RESULT_CANCELED);
                dialogActivity2.finishAffinity();
                dialogActivity2.startActivity(new Intent(dialogActivity2, NewHomepage.class));
                InterstitialManager.countCheck();
        }
    }
}
