package app.audio;

import com.google.android.gms.internal.measurement.Q1_2;

import ringtone.ui.LastPageInitTask;

import java.io.File;

import ringtone.ui2.CreateRingtoneFragment;

import my.name.ringtone.maker.callernameringtonemaker.LastPage;

public final class MixThread extends Thread {

    public final AudioMixer mixer;

    public MixThread(AudioMixer mixer) {
        super();
        this.mixer = mixer;
    }

    @Override
    public final void run() {
        // The mix runs to its end first; pending is cleared before the listener is handled, so
        // it is reset even when no listener is set.
        this.mixer.runMix(false);
        this.mixer.pending = false;
        Q1_2 callback = this.mixer.callback;
        if (callback != null) {
            int kind = callback.a;
            Object outFile = callback.b;
            Object target = callback.c;
            // In both cases b must be a File; case 26 needs c to be a LastPage, any other value a
            // CreateRingtoneFragment, or the cast throws.
            switch (kind) {
                case 26:
                    String path = ((File) outFile).getPath();
                    LastPage lastPage = (LastPage) target;
                    lastPage.filePath = path;
                    // Only this branch posts to the UI thread; showResult below runs on this
                    // worker thread.
                    lastPage.runOnUiThread(new LastPageInitTask(lastPage, new File(lastPage.filePath).getName(), 1));
                    return;
                default:
                    String path2 = ((File) outFile).getPath();
                    CreateRingtoneFragment createRingtoneFragment = (CreateRingtoneFragment) target;
                    createRingtoneFragment.path = path2;
                    createRingtoneFragment.showResult(new File(createRingtoneFragment.path).getName());
                    return;
            }
        }
    }
}
