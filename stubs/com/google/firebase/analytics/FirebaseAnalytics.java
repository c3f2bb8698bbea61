// Stands in for FirebaseAnalytics: one instance per process; its measurement client only logs.
package com.google.firebase.analytics;

import android.content.Context;
import android.util.Log;

import com.google.android.gms.internal.measurement.j0_2;

public final class FirebaseAnalytics {
    private static FirebaseAnalytics instance;

    public final j0_2 a = new j0_2();

    public static synchronized FirebaseAnalytics getInstance(Context context) {
        if (instance == null) {
            Log.i("FirebaseAnalytics", "analytics stand-in created");
            instance = new FirebaseAnalytics();
        }
        return instance;
    }
}
