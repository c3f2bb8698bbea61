/*
 * Handles the create screen's buttons for one CreateRingtoneFragment, choosing the behaviour by
 * the action set at construction. It reads and replaces the fragment's player and path fields
 * directly, so it shares them with the fragment's cleanup. Action 0 restarts setup, 1 and 2 report
 * a rating, 3 plays the file at path, and 4 opens setringtonecon with the path. Action 5 sets the
 * file as the ringtone after a write-settings check, and any other value shares the file.
 */
package ringtone.ui2;

import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.util.Log;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import java.io.File;
import java.io.IOException;

import my.name.ringtone.maker.callernameringtonemaker.setringtonecon;
import ringtone.ui.DialogClickListener;
import ringtone.ui.DismissClickListener;
import ringtone.ui.PlaybackCompletionListener;

public final class RingtoneActionListener implements View.OnClickListener {
    public final int action;
    public final CreateRingtoneFragment fragment;

    public RingtoneActionListener(CreateRingtoneFragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        switch(this.action) {
            case 0:
                fragment.startSetup(fragment.mView, "");
                return;
            case 1:
                this.fragment.handleRating(true);
                return;
            case 2:
                this.fragment.handleRating(false);
                return;
            case 3:
                if(fragment.mView != null) {
                    try {
                        MediaPlayer media = fragment.player;
                        // The old player is released before a new one is built, so its resources
                        // are freed first.
                        if(media != null) {
                            media.release();
                            fragment.player = null;
                        }
                        fragment.player = new MediaPlayer();
                        fragment.player.setDataSource(fragment.path);
                        // prepare is synchronous, so a missing or unreadable path surfaces here as
                        // an IOException. That exception is logged and the label stays unchanged.
                        fragment.player.prepare();
                        fragment.player.start();
                        TextView play = fragment.mView.findViewById(2131362270);
                        play.setText(fragment.getString(2131951904));
                        fragment.player.setOnCompletionListener(new PlaybackCompletionListener(3, fragment));
                    }
                    catch(IOException e) {
                        e.printStackTrace();
                        Log.i("create_rLogs", "player error");
                    }
                }
                return;
            case 4:
                Intent ringstart = new Intent(fragment.activity, setringtonecon.class);
                ringstart.putExtra("path", fragment.path);
                fragment.startActivity(ringstart);
                return;
            case 5:
                // From API 23, writing system settings needs the user's grant. Without it, a
                // dialog offers "Allow" through DialogClickListener, and the method returns
                // without setting anything.
                if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    if(!Settings.System.canWrite(fragment.activity)) {
                        AlertDialog.Builder builder = new AlertDialog.Builder(fragment.activity);
                        builder.setTitle(fragment.getString(2131951902)).setMessage(fragment.getString(2131951807)).setPositiveButton("Allow", new DialogClickListener(5, fragment)).setNegativeButton("Cancel", new DismissClickListener(6)).create().show();
                        return;
                    }
                }
                fragment.setRingtone(new File(fragment.path));
                return;
            default:
                Intent share = new Intent("android.intent.action.SEND");
                // The file is exposed through the app's FileProvider authority, which is the
                // package name plus ".provider". The read grant lets the receiving app open the
                // content URI.
                Uri uri = FileProvider.getUriForFile(fragment.activity,
                        fragment.activity.getPackageName() + ".provider",
                        new File(fragment.path));
                share.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                share.setDataAndType(uri, "audio/*");
                share.putExtra("android.intent.extra.STREAM", uri);
                try {
                    fragment.startActivity(share);
                }
                catch(ActivityNotFoundException ex) {
                    Toast.makeText(fragment.activity, fragment.getString(2131951728), Toast.LENGTH_SHORT).show();
                }
        }
    }
}
