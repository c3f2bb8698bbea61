package app.audio;

import listeners.MixProgressListener;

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
        MixProgressListener callback = this.mixer.callback;
        if (callback != null) {
            int kind = callback.kind;
            Object outFile = callback.outFile;
            Object target = callback.target;
            // In both cases outFile must be a File; case 26 needs target to be a LastPage, any other value a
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
