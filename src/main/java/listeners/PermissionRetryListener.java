package listeners;

import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;
import android.view.View;

import my.name.ringtone.maker.callernameringtonemaker.setringtonecon;

/**
 * "Try again" on the contacts-permission page (kind 6): asks for the contacts permissions
 * (request 1234, answered by setringtonecon); once the system stops asking, opens the app's
 * settings page instead.
 */
public final class PermissionRetryListener implements View.OnClickListener {
    public final int kind;
    public final setringtonecon activity;
    private boolean asked;

    public PermissionRetryListener(int kind, setringtonecon activity) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        if (asked && !activity.shouldShowRequestPermissionRationale("android.permission.READ_CONTACTS")) {
            activity.startActivity(new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                    Uri.fromParts("package", activity.getPackageName(), null)));
            return;
        }
        asked = true;
        activity.requestPermissions(new String[]{"android.permission.READ_CONTACTS", "android.permission.WRITE_CONTACTS"}, 1234);
    }
}
