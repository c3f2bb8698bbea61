// Stand-in for the measurement setUserProperty operation (k0_2); logs only.
package com.google.android.gms.internal.measurement;

import android.util.Log;

public class k0_2 implements Runnable {
    public final String name;
    public final Object value;

    public k0_2(j0_2 client, String origin, String name, Object value, boolean setOnDevice, int kind) {
        this.name = name;
        this.value = value;
    }

    @Override
    public void run() {
        Log.i("Analytics", "setUserProperty " + name + "=" + value);
    }
}
