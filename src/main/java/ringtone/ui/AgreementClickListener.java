/*
 * Handles the agreement screen's buttons. Indices 0 and 1 open the privacy policy, and any other
 * index records consent, registers the notification channel and moves on to the home page. The
 * agreement activity is held so the listener can start activities from it and finish it.
 */
package ringtone.ui;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Intent;
import android.os.Build;
import android.view.View;

import host.PermissionHelper;

import my.name.ringtone.maker.callernameringtonemaker.NewHomepage;
import my.name.ringtone.maker.callernameringtonemaker.agreeornot;
import my.name.ringtone.maker.callernameringtonemaker.privacy_policy;

public final class AgreementClickListener implements View.OnClickListener {
    public final agreeornot agreement;
    /**
     * Chooses the action in onClick: 0 and 1 open privacy_policy, and every other value accepts.
     */
    public final int index;

    public AgreementClickListener(agreeornot agreement, int index) {
        this.index = index;
        this.agreement = agreement;
    }

    @Override
    public final void onClick(View v) {
        agreeornot agreement = this.agreement;
        Intent intent;
        switch (this.index) {
            case 0:
                intent = new Intent(agreement, privacy_policy.class);
                agreement.startActivity(intent);
                break;
            case 1:
                intent = new Intent(agreement, privacy_policy.class);
                agreement.startActivity(intent);
                break;
            default:
                // commit writes the "agree" flag synchronously, so it is stored before the home
                // page opens and this screen finishes.
                agreement.getSharedPreferences("agree", 0).edit().putBoolean("agree", true).commit();
                // NotificationChannel exists only from API 26, so older devices skip channel
                // creation.
                if (Build.VERSION.SDK_INT >= 26) {
                    NotificationChannel channel = NotificationChannels.createAppChannel();
                    NotificationChannels.setChannelDescription(channel);
                    NotificationManager notificationManager = PermissionHelper.notificationManager(agreement);
                    notificationManager.createNotificationChannel(channel);
                }

                // The "time" extra carries the current time in milliseconds.
                intent = new Intent(agreement, NewHomepage.class).putExtra("time", System.currentTimeMillis());
                agreement.startActivity(intent);
                // Finishing removes the agreement screen from the back stack, so Back from the
                // home page does not return here.
                agreement.finish();
                break;
        }
    }
}
