/*
 * Relays text-to-speech progress to one of two screens, chosen by mode. Mode 0 serves MoreActivity
 * and passes done and error to a SpeechDoneTask on the UI thread, with codes 0 and 1. Any other
 * mode serves NewCreateRingtone: it shows the started_speech and done_speech strings through a
 * kind 11 TaskRunner and, when utterance 1 fails, shows the alert from RingtoneTask mode 2.
 */
package ringtone.ui;

import android.speech.tts.UtteranceProgressListener;
import android.util.Log;

import base.BaseActivity;
import app.dispatch.TaskRunner;
import my.name.ringtone.maker.callernameringtonemaker.MoreActivity;
import my.name.ringtone.maker.callernameringtonemaker.NewCreateRingtone;
import my.name.ringtone.maker.callernameringtonemaker.R;

public final class TtsProgressListener extends UtteranceProgressListener {
    public final int mode;
    public final BaseActivity owner;

    public TtsProgressListener(BaseActivity baseActivity, int elementCount) {
        this.mode = elementCount;
        this.owner = baseActivity;
    }

    @Override // android.speech.tts.UtteranceProgressListener
    public final void onDone(String str) {
        BaseActivity baseActivity = this.owner;
        switch (this.mode) {
            // UtteranceProgressListener callbacks arrive off the UI thread, so all view work is
            // posted with runOnUiThread.
            case 0:
                ((MoreActivity) baseActivity).runOnUiThread(new SpeechDoneTask(this, 0));
                return;
            default:
                NewCreateRingtone newCreateRingtone = (NewCreateRingtone) baseActivity;
                String string = newCreateRingtone.getString(R.string.done_speech);
                newCreateRingtone.runOnUiThread(new TaskRunner(newCreateRingtone, 11, string));
                Log.i("speechlogs", "on done, id=" + str);
                return;
        }
    }

    @Override // android.speech.tts.UtteranceProgressListener
    public final void onError(String str) {
        BaseActivity baseActivity = this.owner;
        switch (this.mode) {
            case 0:
                Log.i("speechlogs", "error");
                ((MoreActivity) baseActivity).runOnUiThread(new SpeechDoneTask(this, 1));
                return;
            default:
                Log.i("speechlogs", "on error, id=" + str);
                // Only utterance id 1 raises the alert; errors for any other id are logged and
                // dropped.
                if (str.equals("1")) {
                    NewCreateRingtone newCreateRingtone = (NewCreateRingtone) baseActivity;
                    newCreateRingtone.runOnUiThread(new RingtoneTask(newCreateRingtone, 2));
                    return;
                }
                return;
        }
    }

    @Override // android.speech.tts.UtteranceProgressListener
    public final void onStart(String str) {
        BaseActivity baseActivity = this.owner;
        switch (this.mode) {
            case 0:
                Log.i("speechlogs", "start");
                return;
            default:
                Log.i("speechlogs", "start, id=" + str);
                NewCreateRingtone newCreateRingtone = (NewCreateRingtone) baseActivity;
                String string = newCreateRingtone.getString(R.string.started_speech);
                newCreateRingtone.runOnUiThread(new TaskRunner(newCreateRingtone, 11, string));
                return;
        }
    }
}
