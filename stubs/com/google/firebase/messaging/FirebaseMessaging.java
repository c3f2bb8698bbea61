// Stands in for FirebaseMessaging: one instance per process; it only logs.
package com.google.firebase.messaging;

import android.util.Log;

public final class FirebaseMessaging {
    private static FirebaseMessaging instance;

    public static synchronized FirebaseMessaging getInstance() {
        if (instance == null) {
            instance = new FirebaseMessaging();
        }
        return instance;
    }

    // f() = an internal start-up call (token / auto-init); only logs.
    public void f() {
        Log.i("FirebaseMessaging", "messaging stand-in: nothing to register");
    }
}
