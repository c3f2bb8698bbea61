// Stand-in for the measurement setMeasurementEnabled operation (o0_2); logs only.
package com.google.android.gms.internal.measurement;

import android.util.Log;

public class o0_2 implements Runnable {
    public final Boolean enabled;

    public o0_2(j0_2 client, Boolean enabled, int kind) {
        this.enabled = enabled;
    }

    @Override
    public void run() {
        Log.i("Analytics", "setMeasurementEnabled " + enabled);
    }
}
