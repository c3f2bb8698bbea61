package ringtone.ui2;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.speech.tts.TextToSpeech;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import app.audio.AudioMixer;
import base.BaseActivity;
import tasks.RingtoneSetDoneTask;
import review.ReviewManager;
import reviewclient.ReviewClient;

import java.io.File;
import storage.RingtoneSetter;

public class CreateRingtoneFragment extends Fragment {

    /**
     * RingtoneSetupTask stops and shuts this engine down before it makes a new one; it is null
     * when no engine is live.
     */
    public TextToSpeech tts;
    /**
     * The play button (RingtoneActionListener action 3) releases any earlier player and builds a
     * fresh one here.
     */
    public MediaPlayer player;
    /**
     * C sets its stopRequested flag and joins its thread before calling release.
     */
    public AudioMixer worker;

    public BaseActivity activity;

    /**
     * Empty until set; RingtoneSetupTask fills it from the "path" argument when reopening a saved
     * tone, and the play, open, set and share buttons all read it.
     */
    public String path = "";

    @Override
    public final View A(LayoutInflater inflater, ViewGroup container) {
        // The false flag returns the inflated view without attaching it to container.
        View view = inflater.inflate(2131558437, container, false);
        return view;
    }

    @Override
    public final void C() {
        // The player is stopped before it is released, and the field is nulled so the later checks
        // and the play button see that no player exists.
        if (this.player != null) {
            this.player.stop();
            this.player.release();
            this.player = null;
        }

        if (this.tts != null) {
            this.tts.stop();
            this.tts.shutdown();
            this.tts = null;
        }

        if (this.player != null) {
            this.player.stop();
            this.player = null;
        }

        if (this.tts != null) {
            this.tts.stop();
            this.tts.shutdown();
            this.tts = null;
        }

        // stopRequested is set first and join then waits for the worker's thread to end, so
        // release runs only after that thread has finished.
        if (this.worker != null) {
            this.worker.stopRequested = true;
            Thread thread = this.worker.thread;
            if (thread != null) {
                try {
                    thread.join();
                } catch (InterruptedException e) {
                    // interrupted while waiting; cleanup goes on
                }
                this.worker.thread = null;
            }
            this.worker.release();
            this.worker = null;
        }
        // mCalled is set directly because this override does not call the superclass method.
        mCalled = true;
    }

    @Override
    public final void I() {
        mCalled = true;
        if (this.mView != null) {
            // Only a player that is actually playing is stopped. Its label first gets a different
            // string from the one the play button sets, and the lookup is null-checked in case the
            // label is absent.
            if (this.player != null && this.player.isPlaying()) {
                if (this.mView.findViewById(2131362270) != null) {
                    ((TextView) this.mView.findViewById(2131362270)).setText(2131951903);
                }
                this.player.stop();
            }

            if (this.tts != null && this.tts.isSpeaking()) {
                this.tts.stop();
            }
        }

    }

    @Override
    public final void J(View view) {
        // Empty text tells RingtoneSetupTask to take the title from the "finaltext" argument.
        this.startSetup(view, "");
    }

    /**
     * Hides the whole view until showResult reveals it. It posts action 0 with zero delay, so
     * setup runs after the current call returns. new Handler() binds to the calling thread's
     * looper, so the caller's thread must have one.
     */
    public final void startSetup(View view, String text) {
        view.setVisibility(View.GONE);
        (new Handler()).postDelayed(new RingtoneSetupTask(this, text, 0), 0L);
    }

    /**
     * Posting to the main looper lets this be called from any thread.
     */
    public final void showResult(String text) {
        (new Handler(Looper.getMainLooper())).post(new RingtoneSetupTask(this, text, 1));
    }

    /**
     * Empty title falls back to the "finaltext" argument. A title longer than 30 characters is cut
     * to its first 30, and a null title gets a name built from the current time. For example, a
     * 45-character title yields its first 30 characters, and a 30-character title is kept whole.
     * With no arguments at all, the literal "null argument" is returned.
     */
    public final String resolveFileName(String title) {
        String fileName = "";
        if (title.equals("")) {
            if (this.mArguments != null) {
                title = this.mArguments.getString("finaltext");
            } else {
                return "null argument";
            }
        }
        if (title != null && title.length() > 30) {
            fileName = title.substring(0, 30);
        }
        else if (title == null) {
            fileName = "MyNameTone_music" + System.currentTimeMillis()+".mp3";
        } else {
            fileName = title;
        }
        return fileName;
    }

    /**
     * A like starts an in-app review request and passes the result to a TaskCompleteListener with
     * action 4; a dislike only shows a toast. If the view still exists, the rating container is
     * then cleared and "rated" is stored true in the "rating" preferences; otherwise neither
     * happens.
     */
    public final void handleRating(boolean liked) {
        if (liked) {
            try {
                Context context = this.activity;
                Context applicationContext = context.getApplicationContext();
                // Prefers the application context and falls back to the activity when it is null.
                ReviewManager manager = new ReviewManager(new ReviewClient(applicationContext != null ? applicationContext : context));
                manager.requestReviewFlow().addOnCompleteListener(new tasks.TaskCompleteListener(this, 4, manager));
            } catch (Exception e) {
                // Any failure in building or starting the review request is only logged, and the
                // view cleanup below still runs.
                Log.i("reviewl", "error"+e.toString());
            }
        } else {
            Toast.makeText(l(), "Sorry! We will try to improve.", Toast.LENGTH_SHORT).show();
        }

        View view = this.mView;
        if (view == null) {
            return;
        }
        ((LinearLayout) view.findViewById(2131362287)).removeAllViews();
        this.activity.getSharedPreferences("rating", 0).edit().putBoolean("rated", true).apply();
    }

    /**
     * RingtoneSetter.set runs synchronously on the calling thread while the dialog shows. After
     * 2000 ms, a RingtoneSetDoneTask is posted with the dialog and the boolean result.
     */
    public final void setRingtone(File file) {
        Dialog loadingDialog = new Dialog(this.activity);
        loadingDialog.setContentView(2131558598);
        // A transparent window, so only the dialog's layout is visible.
        loadingDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Not cancelable, so back presses and outside taps do not close it.
        loadingDialog.setCancelable(false);
        loadingDialog.show();
        boolean result = RingtoneSetter.set(0, 0L, file, this.activity);
        (new Handler(Looper.getMainLooper())).postDelayed(new RingtoneSetDoneTask(2, this, loadingDialog, result), 2000L);
    }

    @Override
    public final void z(Bundle savedInstanceState) {
        super.z(savedInstanceState);
        // The activity field is filled from l() here; handleRating, setRingtone and the listeners
        // read it without null checks.
        this.activity = l();
    }
}
