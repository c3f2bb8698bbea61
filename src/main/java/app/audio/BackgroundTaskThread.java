package app.audio;

import listeners.MixProgressListener;

import ringtone.ui.LastPageInitTask;

import java.io.File;

import ringtone.ui2.CreateRingtoneFragment;

import my.name.ringtone.maker.callernameringtonemaker.LastPage;

public final class BackgroundTaskThread extends Thread {

    public final BackgroundWorker owner;

    public BackgroundTaskThread(BackgroundWorker backgroundWorker) {
        super();
        this.owner = backgroundWorker;
    }

    @Override
    public final void run() {
        // Flags are cleared before the listener is handled, so they are reset even when no
        // listener is set.
        this.owner.setStopRequested(false);
        this.owner.pending = false;
        MixProgressListener p = this.owner.callback;
        if (p != null) {
            int i = p.kind;
            Object obj = p.outFile;
            Object obj2 = p.target;
            // In both cases outFile must be a File; case 26 needs target to be a LastPage, any other value a
            // CreateRingtoneFragment, or the cast throws.
            switch (i) {
                case 26:
                    String path = ((File) obj).getPath();
                    LastPage lastPage = (LastPage) obj2;
                    lastPage.filePath = path;
                    // Only this branch posts to the UI thread; showResult below runs on this
                    // worker thread.
                    lastPage.runOnUiThread(new LastPageInitTask(lastPage, new File(lastPage.filePath).getName(), 1));
                    return;
                default:
                    String path2 = ((File) obj).getPath();
                    CreateRingtoneFragment createRingtoneFragment = (CreateRingtoneFragment) obj2;
                    createRingtoneFragment.path = path2;
                    createRingtoneFragment.showResult(new File(createRingtoneFragment.path).getName());
                    return;
            }
        }
    }
}
