package host;

import android.Manifest;
import android.app.Activity;
import android.app.NotificationManager;
import android.content.Context;

/**
 * Permission checks and the notification service.
 */
public final class PermissionHelper {

    /** 0 (granted) when the app may read contacts. */
    public static int checkContactsPermission(Context context) {
        return context.checkSelfPermission(Manifest.permission.READ_CONTACTS);
    }

    /** The NotificationManager. */
    public static NotificationManager notificationManager(Context context) {
        return context.getSystemService(NotificationManager.class);
    }

    /** Whether to explain the notification permission before asking again. */
    public static boolean shouldShowNotificationRationale(Activity activity) {
        return activity.shouldShowRequestPermissionRationale("android.permission.POST_NOTIFICATIONS");
    }
}
