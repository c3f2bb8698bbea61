// Stand-in for the GMS ads logger (com.google.android.gms.internal.ads.Ot; o(String, Throwable) = logError).
package com.google.android.gms.internal.ads;

import android.util.Log;

public class Ot {
    public static void o(String message, Throwable error) {
        Log.e("Ads", message, error);
    }
}
