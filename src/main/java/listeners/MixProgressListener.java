package listeners;

import android.app.Activity;

import ringtone.ui.ProgressUpdater;
import ringtone.ui2.CreateRingtoneFragment;
import settings.DebugSettings;

/**
 * Progress listener of the mixer (kind 26: a LastPage, kind 28: a CreateRingtoneFragment; outFile
 * is the output File), and the consent debug settings maker (kind 10).
 */
public final class MixProgressListener {
    public final int kind;
    public final Object outFile;
    public final Object target;

    public MixProgressListener(int kind, Object target, Object outFile, boolean unused) {
        this.kind = kind;
        this.outFile = outFile;
        this.target = target;
    }

    public MixProgressListener(Object context, int kind) {
        this.kind = kind;
        this.outFile = null;
        this.target = context;
    }

    /** Debug settings for the consent request: none. */
    public DebugSettings debugSettings() {
        return new DebugSettings();
    }

    /** Shows the mixing progress (0 to 1) on the screen, on its UI thread. */
    public void onProgress(double progress) {
        Activity activity = kind == 26 ? (Activity) target : ((CreateRingtoneFragment) target).activity;
        activity.runOnUiThread(new ProgressUpdater(this, progress, kind == 26 ? 0 : 1));
    }
}
