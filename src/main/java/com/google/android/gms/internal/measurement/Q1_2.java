package com.google.android.gms.internal.measurement;

import android.app.Activity;

import ringtone.ui.ProgressUpdater;
import ringtone.ui2.CreateRingtoneFragment;
import settings.DebugSettings;

/**
 * Progress listener of the mixer (kind 26: a LastPage, kind 28: a CreateRingtoneFragment; b is
 * the output File), and the consent debug settings maker (kind 10).
 */
public final class Q1_2 {
    public final int a;
    public final Object b;
    public final Object c;

    public Q1_2(int kind, Object target, Object outFile, boolean unused) {
        this.a = kind;
        this.b = outFile;
        this.c = target;
    }

    public Q1_2(Object context, int kind) {
        this.a = kind;
        this.b = null;
        this.c = context;
    }

    /** Debug settings for the consent request: none. */
    public DebugSettings e() {
        return new DebugSettings();
    }

    /** Shows the mixing progress (0 to 1) on the screen, on its UI thread. */
    public void onProgress(double progress) {
        Activity activity = a == 26 ? (Activity) c : ((CreateRingtoneFragment) c).activity;
        activity.runOnUiThread(new ProgressUpdater(this, progress, a == 26 ? 0 : 1));
    }
}
