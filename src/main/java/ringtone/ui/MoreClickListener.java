package ringtone.ui;

import android.content.Intent;
import android.content.res.AssetFileDescriptor;
import android.media.MediaPlayer;
import android.net.Uri;
import android.util.Log;
import android.view.View;

import java.io.IOException;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

import my.name.ringtone.maker.callernameringtonemaker.LastPage;
import my.name.ringtone.maker.callernameringtonemaker.MoreActivity;
import my.name.ringtone.maker.callernameringtonemaker.R;

// Click handler for MoreActivity: 0 plays or stops the preview, 1 picks an audio file, other continues to LastPage
public final class MoreClickListener implements View.OnClickListener {
    public final MoreActivity activity;
    public final int kind;

    public MoreClickListener(MoreActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // Reused for two extras: first "asset", then "mix".
        boolean z;
        // Default asset name. Spinner position 1 keeps it, and positions 2, 3 and higher replace
        // it.
        String assetName = "log1.mp3";
        MoreActivity activity = this.activity;
        switch (kind) {
            case 0:
                // Speech that is still running takes priority, so the click acts as stop. The
                // MediaPlayer is released only if it is also playing, and statusText is set to
                // stopped.
                if (activity.textToSpeech != null && activity.textToSpeech.isSpeaking()) {
                    activity.textToSpeech.stop();
                    if (activity.mediaPlayer != null && activity.mediaPlayer.isPlaying()) {
                        activity.mediaPlayer.pause();
                        activity.mediaPlayer.stop();
                        activity.mediaPlayer.release();
                        activity.mediaPlayer = null;
                    }
                    activity.statusText.setText(activity.getString(R.string.stopped));
                } else if (activity.mediaPlayer != null) {
                    if (activity.mediaPlayer.isPlaying()) {
                        activity.mediaPlayer.pause();
                        activity.mediaPlayer.stop();
                    }
                    activity.mediaPlayer.reset();
                    activity.mediaPlayer.release();
                    activity.mediaPlayer = null;
                } else if (activity.textToSpeech != null) {
                    activity.textToSpeech.speak(activity.previewText.getText().toString(), 0, null, "play");
                    Log.i("player_tag", "playing");
                    activity.statusText.setText(activity.getString(R.string.playing));
                    // Spinner position 0 means no background. Positions 1 to 3 are bundled assets,
                    // and higher positions use musicList's uri.
                    if (activity.languageSpinner.getSelectedItemPosition() != 0) {
                        // Any leftover player is stopped and released before the field is
                        // overwritten, so its native resources are not lost.
                        if (activity.mediaPlayer != null) {
                            activity.mediaPlayer.stop();
                            activity.mediaPlayer.reset();
                            activity.mediaPlayer.release();
                            activity.mediaPlayer = null;
                        }
                        activity.mediaPlayer = new MediaPlayer();
                        try {
                            if (activity.languageSpinner != null) {
                                Log.i("player_tag", "positin" + activity.languageSpinner.getSelectedItemPosition());
                                // Example: position 2 gives "log2.mp3", 3 gives "3.mp3" and 1
                                // keeps "log1.mp3". Position 4 or above clears the name, because
                                // the uri branch below is used instead.
                                if (activity.languageSpinner.getSelectedItemPosition() != 1) {
                                    if (activity.languageSpinner.getSelectedItemPosition() == 2) {
                                        assetName = "log2.mp3";
                                    } else if (activity.languageSpinner.getSelectedItemPosition() == 3) {
                                        assetName = "3.mp3";
                                    } else {
                                        assetName = "";
                                    }
                                }
                            } else {
                                Log.i("player_tag", "null");
                            }
                            if (activity.languageSpinner == null || activity.languageSpinner.getSelectedItemPosition() > 3) {
                                if (activity.languageSpinner != null) {
                                    activity.mediaPlayer.setDataSource(activity, Uri.parse(activity.musicList.get(activity.languageSpinner.getSelectedItemPosition()).uri));
                                } else {
                                    AssetFileDescriptor afd = activity.getAssets().openFd(assetName);
                                    activity.mediaPlayer.setDataSource(afd.getFileDescriptor(), afd.getStartOffset(), afd.getLength());
                                    afd.close();
                                }
                            } else {
                                AssetFileDescriptor afd = activity.getAssets().openFd(assetName);
                                activity.mediaPlayer.setDataSource(afd.getFileDescriptor(), afd.getStartOffset(), afd.getLength());
                                afd.close();
                            }
                            try {
                                // Seek bar progress is scaled to 0..1 and rounded to one decimal
                                // with Locale.US, so parseFloat sees a dot. Progress 57 becomes
                                // "0.6", giving volume 0.6f on both channels. A formatting or
                                // parsing failure is ignored, and the player keeps its default
                                // volume.
                                float vol = Float.parseFloat(new DecimalFormat("#.#", DecimalFormatSymbols.getInstance(Locale.US)).format(((double) activity.volumeSeekBar.getProgress()) / 100.0d));
                                activity.mediaPlayer.setVolume(vol, vol);
                            } catch (Exception e) {
                            }
                            // prepare() is synchronous and must follow setDataSource and come
                            // before start(). An IOException here goes to the handler below.
                            activity.mediaPlayer.prepare();
                            activity.mediaPlayer.start();
                            // The completion listener is attached after start and is built with
                            // kind 1 and the activity.
                            activity.mediaPlayer.setOnCompletionListener(new PlaybackCompletionListener(1, activity));
                        } catch (IOException e2) {
                            Log.i("player_tag", "error " + e2.toString());
                            e2.printStackTrace();
                        }
                    }
                }
                InterstitialManager.countCheck();
                return;

            case 1: {
                // Asks for any audio type through ACTION_GET_CONTENT. An exception from
                // pickerLauncher.M is printed, and the click still reaches countCheck.
                Intent intent = new Intent();
                intent.setType("audio/*");
                intent.setAction("android.intent.action.GET_CONTENT");
                try {
                    activity.pickerLauncher.M(intent);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                InterstitialManager.countCheck();
                return;
            }

            default:
                MoreActivity activity2 = this.activity;
                activity2.getClass();
                Intent intent = new Intent(activity2, LastPage.class);
                // The language and voice extras are forwarded from this activity's own intent and
                // default to 0 when absent.
                intent.putExtra("language", activity2.getIntent().getIntExtra("language", 0));
                intent.putExtra("voice", activity2.getIntent().getIntExtra("voice", 0));
                intent.putExtra("finaltext", activity2.previewText.getText().toString());
                intent.putExtra("volume", activity2.volumeSeekBar.getProgress());
                // "asset" is true only for positions 1 to 3, the bundled background files.
                if (activity2.languageSpinner.getSelectedItemPosition() >= 4 || activity2.languageSpinner.getSelectedItemPosition() <= 0) {
                    z = false;
                } else {
                    z = true;
                }
                intent.putExtra("asset", z);
                // "mix" is true for any chosen background, bundled or from musicList, and false
                // only at position 0.
                if (activity2.languageSpinner.getSelectedItemPosition() > 0) {
                    z = true;
                } else {
                    z = false;
                }
                intent.putExtra("mix", z);
                // Positions 0 and above 3 send musicList's uri, so musicList must have an
                // entry at index 0.
                if (activity2.languageSpinner.getSelectedItemPosition() <= 0 || activity2.languageSpinner.getSelectedItemPosition() >= 4) {
                    intent.putExtra("name", activity2.musicList.get(activity2.languageSpinner.getSelectedItemPosition()).uri);
                } else {
                    // Example: position 2 sends asset true, mix true and name "log2.mp3". Position
                    // 5 sends asset false, mix true and musicList.get(5).uri.
                    intent.putExtra("name", new String[]{"None", "log1.mp3", "log2.mp3", "3.mp3"}[activity2.languageSpinner.getSelectedItemPosition()]);
                }
                // When canShowAd allows the "MuBt" placement, the intent goes to showAdThenOpen
                // instead of being started directly.
                if (InterstitialManager.canShowAd(activity2, "MuBt")) {
                    InterstitialManager.showAdThenOpen(activity2, intent, "MuBt");
                } else {
                    activity2.startActivity(intent);
                }
                InterstitialManager.countCheck();
                return;
        }
    }
}
