package com.google.android.gms.ads.internal.util;

/**
 * App start hook; nothing to do here.
 */
public final class a_2 {
    public static void r() {
    }
}
