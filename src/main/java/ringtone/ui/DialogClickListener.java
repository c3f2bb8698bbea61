/*
 * Handles a dialog button by running one of six follow-up actions, chosen by the kind given at
 * construction, on a target that is cast to the screen type that kind expects. Kinds 0, 4 and the
 * default open the system screen where the app can be allowed to modify system settings, or the
 * app's details page below API 23. Kind 1 closes a MoreActivity, and kind 2 clears the shared
 * loading dialog before closing NewFragmentsHome. Kind 3 starts a background task and rebuilds the
 * SavedRingtones layout. A target of the wrong type fails with ClassCastException at click time.
 */
package ringtone.ui;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.view.Menu;

import ads.LoadingDialogHolder;
import ringtone.ui2.CreateRingtoneFragment;
import my.name.ringtone.maker.callernameringtonemaker.LastPage;
import my.name.ringtone.maker.callernameringtonemaker.MoreActivity;
import my.name.ringtone.maker.callernameringtonemaker.NewFragmentsHome;
import my.name.ringtone.maker.callernameringtonemaker.R;
import my.name.ringtone.maker.callernameringtonemaker.SavedRingtones;
import my.name.ringtone.maker.callernameringtonemaker.setringtonecon;

public final class DialogClickListener implements DialogInterface.OnClickListener {

    /**
     * Selects the branch in onClick; any value other than 0 to 4 takes the default branch.
     */
    public final int kind;
    /**
     * Held as Object and cast inside each branch, so the caller must pair each kind with the
     * matching screen type.
     */
    public final Object target;

    public DialogClickListener(int kind, Object target) {

        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        Object obj;
        switch (kind) {
            case 0 -> {
                obj = this.target;
                LastPage lastPage = (LastPage) obj;
                lastPage.getClass();
                Intent intent;
                // The MANAGE_WRITE_SETTINGS screen exists from API 23; older releases get the app
                // details page instead.
                if (Build.VERSION.SDK_INT >= 23) {
                    intent = new Intent("android.settings.action.MANAGE_WRITE_SETTINGS");
                    intent.setData(Uri.parse("package:" + lastPage.getPackageName()));
                    lastPage.startActivity(intent);
                } else {
                    intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
                    intent.setData(Uri.parse("package:" + lastPage.getPackageName()));
                    lastPage.startActivity(intent);
                }
                // Set on the page after the settings screen is started; branch 4 and the default
                // branch set no such flag.
                lastPage.awaitingWriteSettings = true;
            }
            case 1 -> {
                obj = this.target;
                ((MoreActivity) obj).finish();
            }
            case 2 -> {
                obj = this.target;
                Dialog dialog2 = LoadingDialogHolder.loadingDialog;
                NewFragmentsHome newFragmentsHome = (NewFragmentsHome) obj;
                // The loading dialog is held in a static holder, so it is cancelled and the static
                // reference cleared before the activity finishes.
                if (dialog2 != null) {
                    newFragmentsHome.getClass();
                    dialog2.cancel();
                    LoadingDialogHolder.loadingDialog = null;
                }
                newFragmentsHome.finish();
            }
            case 3 -> {
                obj = this.target;
                SavedRingtones savedRingtones = (SavedRingtones) obj;
                // The task runs on a new thread with kind 1, while the layout is replaced on the
                // calling thread right away without waiting for it.
                new Thread(new SavedRingtonesTask(savedRingtones, 1)).start();
                savedRingtones.setContentView(R.layout.activity_saved_ringtones);
                // The back arrow listener and the banner must be set again because setContentView
                // replaced the previous views.
                savedRingtones.findViewById(R.id.savedBackArrow).setOnClickListener(new app.listeners.ActionClickListener(4, savedRingtones));
                savedRingtones.loadBanner();
                // The menu is null until the options menu has been created; in that case nothing
                // is hidden.
                Menu menu = savedRingtones.menu;
                if (menu != null) {
                    if (menu.getItem(0) != null) {
                        savedRingtones.menu.getItem(1).setVisible(false);
                    }
                }
                InterstitialManager.countCheck();
            }
            case 4 -> {
                obj = this.target;
                setringtonecon setringtonecon = (setringtonecon) obj;
                Intent intent2;
                setringtonecon.getClass();
                if (Build.VERSION.SDK_INT >= 23) {
                    intent2 = new Intent("android.settings.action.MANAGE_WRITE_SETTINGS");
                    intent2.setData(Uri.parse("package:" + setringtonecon.getPackageName()));
                    setringtonecon.startActivity(intent2);
                } else {
                    intent2 = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
                    intent2.setData(Uri.parse("package:" + setringtonecon.getPackageName()));
                    setringtonecon.startActivity(intent2);
                }
            }
            default -> {
                obj = this.target;
                CreateRingtoneFragment createRingtoneFragment = (CreateRingtoneFragment) obj;
                createRingtoneFragment.getClass();
                if (Build.VERSION.SDK_INT >= 23) {
                    Intent intent = new Intent("android.settings.action.MANAGE_WRITE_SETTINGS");
                    // The package name comes from the fragment's activity field, while
                    // startActivity is called on the fragment itself.
                    intent.setData(Uri.parse("package:" + createRingtoneFragment.activity.getPackageName()));
                    createRingtoneFragment.startActivity(intent);
                } else {
                    Intent intent2 = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
                    intent2.setData(Uri.parse("package:" + createRingtoneFragment.activity.getPackageName()));
                    createRingtoneFragment.startActivity(intent2);
                }
            }
        }
    }
}
