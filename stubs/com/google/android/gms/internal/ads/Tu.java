// Stand-in for the GMS ads JavaScript session listener (com.google.android.gms.internal.ads.Tu; field b = its session registry).
package com.google.android.gms.internal.ads;

public class Tu {
    public Object b;
}
