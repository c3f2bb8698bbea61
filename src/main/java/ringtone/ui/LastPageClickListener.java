/*
 * Dispatches a click on a LastPage button by the mode fixed at construction, using the page's
 * shared mediaPlayer and filePath. LastPageInitTask binds modes 1 to 4 to the result buttons, and
 * LastPageUiTask binds mode 0 to the exit button. Modes 0 and 3 return early, so only the play,
 * next and send paths reach the final InterstitialManager.countCheck call.
 */
package ringtone.ui;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.media.MediaPlayer;
import android.net.Uri;
import android.util.Log;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import java.io.File;
import java.io.IOException;

import my.name.ringtone.maker.callernameringtonemaker.LastPage;
import my.name.ringtone.maker.callernameringtonemaker.R;
import my.name.ringtone.maker.callernameringtonemaker.setringtonecon;

/**
 * One listener per LastPage button. Mode 0 speaks empty text, 1 plays the file, 2 opens
 * setringtonecon, 3 calls setAsRingtone, and any other mode sends the file.
 */
public final class LastPageClickListener implements View.OnClickListener {
    public final int mode;
    public final LastPage page;

    public LastPageClickListener(LastPage page, int mode) {
        this.mode = mode;
        this.page = page;
    }

    @Override
    public void onClick(View view) {
        switch (mode) {
            case 0: {
                LastPage p = page;
                p.speakText("");
                return;
            }
            case 1: {
                LastPage p = page;
                try {
                    // Releasing the old player first keeps at most one player per page, so tapping
                    // play again restarts from the beginning.
                    if (p.mediaPlayer != null) {
                        p.mediaPlayer.release();
                        p.mediaPlayer = null;
                    }
                    p.mediaPlayer = new MediaPlayer();
                    p.mediaPlayer.setDataSource(p.filePath);
                    // prepare() is synchronous, so start() follows only once the file is loaded;
                    // an IOException skips the label change and the completion listener.
                    p.mediaPlayer.prepare();
                    p.mediaPlayer.start();
                    ((TextView) p.findViewById(R.id.play)).setText(p.getString(2131951904));
                    // Completion mode 0 restores the play label and releases this player, leaving
                    // mediaPlayer null for the next tap.
                    p.mediaPlayer.setOnCompletionListener(new PlaybackCompletionListener(0, p));
                } catch (IOException e) {
                    e.printStackTrace();
                    Log.i("create_rLogs", "player error");
                }
                break;
            }
            case 2: {
                LastPage p = page;
                // Both branches build the same setringtonecon intent; they differ only in whether
                // an ad is shown before it opens.
                if (InterstitialManager.canShowAd(p, "FnBt")) {
                    InterstitialManager.showAdThenOpen(p, new Intent(p.getApplicationContext(), setringtonecon.class).putExtra("path",
                            p.filePath).putExtra("name", p.getIntent().getStringExtra("")), "FnBt");
                } else {
                    p.startActivity(new Intent(p.getApplicationContext(), setringtonecon.class).putExtra("path",
                            p.filePath).putExtra("name", p.getIntent().getStringExtra("")));
                }
                break;
            }
            case 3: {
                LastPage p = page;
                p.setAsRingtone();
                return;
            }
            default: {
                LastPage p = page;
                Intent intent = new Intent(Intent.ACTION_SEND);
                // The authority must match the FileProvider declared for this package, which is
                // the package name plus .provider.
                String authority = p.getPackageName() + ".provider";
                File attachedFile = new File(p.filePath);
                Uri contentUri = FileProvider.getUriForFile(p.getApplicationContext(),
                        authority, attachedFile);
                // The read grant lets the receiving app open the content URI without needing file
                // access of its own.
                intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                intent.setDataAndType(contentUri, "audio/*");
                intent.putExtra(Intent.EXTRA_STREAM, contentUri);
                try {
                    InterstitialManager.canShowAd(p, "FnlSer");
                    p.startActivity(intent);
                } catch (ActivityNotFoundException e) {
                    // When no app handles ACTION_SEND, the user gets a toast instead of a crash.
                    Toast.makeText(p.getApplicationContext(), p.getString(R.string.unable_t_p), Toast.LENGTH_SHORT).show();
                }
                break;
            }
        }
        InterstitialManager.countCheck();
    }
}
