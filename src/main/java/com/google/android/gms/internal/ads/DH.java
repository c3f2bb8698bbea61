package com.google.android.gms.internal.ads;

import android.Manifest;
import android.app.Activity;
import android.app.NotificationManager;
import android.content.Context;

/**
 * App helpers for framework calls (kept under this package name by the build).
 */
public final class DH {

    /** 0 (granted) when the app may read contacts. */
    public static int d(Context context) {
        return context.checkSelfPermission(Manifest.permission.READ_CONTACTS);
    }

    /** The NotificationManager. */
    public static Object m(Context context) {
        return context.getSystemService(NotificationManager.class);
    }

    /** Whether to explain the notification permission before asking again. */
    public static boolean B(Activity activity) {
        return activity.shouldShowRequestPermissionRationale("android.permission.POST_NOTIFICATIONS");
    }
}
