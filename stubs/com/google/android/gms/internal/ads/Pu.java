// Stand-in for a GMS ads OMID ad session (com.google.android.gms.internal.ads.Pu; a() = finish()).
package com.google.android.gms.internal.ads;

public class Pu {
    public boolean finished;

    public void a() {
        finished = true;
    }
}
