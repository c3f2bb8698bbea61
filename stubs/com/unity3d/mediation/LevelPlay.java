// Stands in for Unity LevelPlay: init completes; ad loads answer no fill unless a test sets fill.
package com.unity3d.mediation;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public final class LevelPlay {
    // Test switch: when true, banner and native loads succeed with a plain ad instead of no fill.
    public static boolean fill;

    public enum AdFormat { INTERSTITIAL, NATIVE_AD }

    public static void init(Context context, LevelPlayInitRequest request, LevelPlayInitListener listener) {
        new Handler(Looper.getMainLooper()).post(() -> listener.onInitSuccess(new LevelPlayConfiguration()));
    }
}
