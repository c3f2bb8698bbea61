// Stand-in for the measurement client zzdf (j0_2; f(Runnable) = queue an operation); analytics only log here, so ops run at once.
package com.google.android.gms.internal.measurement;

public class j0_2 {
    public void f(Runnable operation) {
        operation.run();
    }
}
