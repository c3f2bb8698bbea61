/*
 * Builds the app's own notification channel and the fallback channel. Every method here uses
 * NotificationChannel, which exists only from API 26, so callers must check the version first.
 */
package ringtone.ui;

import android.app.NotificationChannel;
import android.app.NotificationManager;

public abstract class NotificationChannels {
    public static NotificationChannel createAppChannel() {
        return new NotificationChannel("NameTone", "Create you own name ringtone",
                NotificationManager.IMPORTANCE_HIGH);
    }

    /**
     * Returns the channel registered under the fallback id, or null when none has been created.
     */
    public static NotificationChannel getFallbackChannel(NotificationManager manager) {
        return manager.getNotificationChannel("fcm_fallback_notification_channel");
    }

    /**
     * Uses the same id as getFallbackChannel, so a channel registered from here is what that
     * lookup finds.
     */
    public static NotificationChannel createFallbackChannel(String channelName) {
        return new NotificationChannel("fcm_fallback_notification_channel",
                channelName, NotificationManager.IMPORTANCE_DEFAULT);
    }

    public static void setChannelDescription(NotificationChannel channel) {
        channel.setDescription("Name ringtone maker");
    }
}
