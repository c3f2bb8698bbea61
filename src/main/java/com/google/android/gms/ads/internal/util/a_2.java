package com.google.android.gms.ads.internal.util;

/**
 * App start hook (kept under this package name by the build); nothing to do here.
 */
public final class a_2 {
    public static void r() {
    }
}
