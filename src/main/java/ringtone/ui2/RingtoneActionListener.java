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

/**
 * Click handler for the result screen, where the action number picks the button's job.
 */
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
                CreateRingtoneFragment createRingtoneFragment = this.fragment;
                // Empty text makes setup fall back to the saved path or to the finaltext argument.
                createRingtoneFragment.startSetup(createRingtoneFragment.mView, "");
                return;
            case 1:
                // true asks for the review flow and false shows an apology. In both cases the
                // rating row is then cleared.
                this.fragment.handleRating(true);
                return;
            case 2:
                this.fragment.handleRating(false);
                return;
            case 3:
                CreateRingtoneFragment createRingtoneFragment2 = this.fragment;
                // Plays only while the fragment still has its view.
                if(createRingtoneFragment2.mView != null) {
                    try {
                        MediaPlayer media = createRingtoneFragment2.player;
                        if(media != null) {
                            // The previous player is released first, so repeated taps never keep
                            // two players alive.
                            media.release();
                            createRingtoneFragment2.player = null;
                        }
                        createRingtoneFragment2.player = new MediaPlayer();
                        createRingtoneFragment2.player.setDataSource(createRingtoneFragment2.path);
                        // prepare() runs synchronously on this thread. An IOException from the
                        // source or from prepare is only logged.
                        createRingtoneFragment2.player.prepare();
                        createRingtoneFragment2.player.start();
                        TextView play = createRingtoneFragment2.mView.findViewById(2131362270);
                        String s2 = createRingtoneFragment2.getString(2131951904);
                        play.setText(s2);
                        createRingtoneFragment2.player.setOnCompletionListener(new PlaybackCompletionListener(3, createRingtoneFragment2));
                    }
                    catch(IOException e) {
                        e.printStackTrace();
                        Log.i("create_rLogs", "player error");
                    }
                }
                return;
            case 4:
                CreateRingtoneFragment createRingtoneFragment3 = this.fragment;
                createRingtoneFragment3.getClass();
                // Opens setringtonecon with the produced file's path.
                Intent ringstart = new Intent(createRingtoneFragment3.activity, setringtonecon.class);
                ringstart.putExtra("path", createRingtoneFragment3.path);
                createRingtoneFragment3.startActivity(ringstart);
                return;
            case 5:
                // From API 23, writing system settings needs the user's grant. Without it a dialog
                // asks, and this tap does not set the ringtone.
                if(Build.VERSION.SDK_INT >= 23) {
                    CreateRingtoneFragment createRingtoneFragment4 = this.fragment;
                    if(!Settings.System.canWrite(createRingtoneFragment4.activity)) {
                        AlertDialog.Builder builder = new AlertDialog.Builder(createRingtoneFragment4.activity);
                        String s3 = createRingtoneFragment4.getString(2131951902);
                        // Allow continues in DialogClickListener action 5, while Cancel only
                        // dismisses.
                        builder.setTitle(s3).setMessage(createRingtoneFragment4.getString(2131951807)).setPositiveButton("Allow", new DialogClickListener(5, createRingtoneFragment4)).setNegativeButton("Cancel", new DismissClickListener(6)).create().show();
                        return;
                    }
                }
                CreateRingtoneFragment createRingtoneFragmentnew = this.fragment;
                createRingtoneFragmentnew.getClass();
                // Reached below API 23, or once write permission is already granted.
                createRingtoneFragmentnew.setRingtone(new File(createRingtoneFragmentnew.path));
                return;
            default:
                CreateRingtoneFragment createRingtoneFragment5 = this.fragment;
                createRingtoneFragment5.getClass();
                Intent share = new Intent("android.intent.action.SEND");
                // The authority is the package name plus ".provider". It must match a FileProvider
                // declared for the app, or getUriForFile throws IllegalArgumentException.
                Uri uri = FileProvider.getUriForFile(createRingtoneFragment5.activity,
                        createRingtoneFragment5.activity.getPackageName() + ".provider",
                        new File(createRingtoneFragment5.path));
                share.setFlags(1);
                share.setDataAndType(uri, "audio/*");
                share.putExtra("android.intent.extra.STREAM", uri);
                try {
                    createRingtoneFragment5.startActivity(share);
                }
                catch(ActivityNotFoundException ex) {
                    // Shown when no installed app accepts an audio share.
                    Toast.makeText(createRingtoneFragment5.activity, createRingtoneFragment5.getString(2131951728), 0).show();
                }
        }
    }
}
