package my.name.ringtone.maker.callernameringtonemaker;

import app.dispatch.TaskRunnable;

import listeners.PermissionRetryListener;

import android.app.Dialog;
import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.widget.TextView;

import base.BaseActivity;

import config.AppState;
import storage.RingtoneSetter;
import host.PermissionHelper;
import tasks.RingtoneSetDoneTask;

import java.io.File;

import ads.AdapterHost;

/**
 * Screen that saves a ringtone. Before starting the work it checks storage access, and it shows a
 * permission screen when access is missing.
 */
public class setringtonecon extends BaseActivity implements AdapterHost {

    /**
     * True only between onResume and onPause.
     */
    public boolean resumed = false;

    public static final int DEFAULT_FLAG = 0;



    @Override
    public void attachBaseContext(Context newBase) {
        super.attachBaseContext(AppState.withLocale(newBase));

    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            ColorDrawable colorDrawable = new ColorDrawable(getResources().getColor(R.color.purple_accent));
            getSupportActionBar().setBackgroundDrawable(colorDrawable);
            this.setTitle("");
        }
        setupContent();
        // Set once at creation, so the caller gets 123 however the screen closes, unless a later
        // setResult replaces it.
        setResult(123);

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Retries only for request 1234 when the first result is PERMISSION_GRANTED. An empty
        // result array, as from a cancelled request, is ignored.
        if (requestCode == 1234 && grantResults.length >= 1 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            setupContent();
        }
    }

    @Override
    public void onPause() {
        this.resumed = false;
        super.onPause();
    }

    @Override
    public void onResume() {
        this.resumed = true;
        super.onResume();
    }

    @Override
    public boolean onSupportNavigateUp() {
        super.onBackPressed();
        return super.onSupportNavigateUp();
    }


    /**
     * Below API 23 there are no runtime permissions, so the work starts at once. From 23 up it
     * starts only when PermissionHelper.checkContactsPermission(this) returns 0; otherwise the permission screen with a retry button
     * replaces the loading layout.
     */
    public void setupContent() {
        setContentView(R.layout.loading);
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M || PermissionHelper.checkContactsPermission(this) == 0) {
            // Task 17 runs on a new thread, not the main thread.
            new Thread(new TaskRunnable(17, this)).start();
            return;
        }
        setContentView(R.layout.permission_layout);
        ((TextView) findViewById(R.id.permissionText)).setText(getString(R.string.storage_permission_denied));
        findViewById(R.id.try_again).setOnClickListener(new PermissionRetryListener(6, this));
    }




    /**
     * RingtoneSetter.set is evaluated immediately on the calling thread. Only the RingtoneSetDoneTask runnable is delayed 2000
     * ms, and it gets both the dialog and that result.
     */
    public void setRingtone(File file, long songId, int type, String fileName) {
        final Dialog dialog = new Dialog(this);
        dialog.setContentView(R.layout.reward_dialog);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        ((TextView) dialog.findViewById(R.id.save_filename)).setText(getString(2131951945) + " " + fileName);
        // Back cannot close the dialog, so it stays up until the delayed task, which holds a
        // reference to it, runs.
        dialog.setCancelable(false);
        dialog.show();
        new Handler(Looper.getMainLooper()).postDelayed(new RingtoneSetDoneTask(1, this, dialog, RingtoneSetter.set(type, songId, file, this)), 2000);
    }


}
