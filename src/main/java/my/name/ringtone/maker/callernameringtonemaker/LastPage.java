/*
 * Final screen of the flow: it holds a media player, a speech engine and an AudioMixer writer,
 * plus four ad holders tagged "PgFnl". onCreate queues TaskRunner on the main looper, so setup
 * runs after onCreate returns. Setting the ringtone goes from setAsRingtone to either a permission
 * dialog or setDefaultRingtone, which shows a loading dialog, calls RingtoneSetter.set and hands
 * the result to ResultRunnable two seconds later. onPause and onStop only stop what is playing,
 * while stopPlayback and releaseResources release everything on back, up and destroy. Ads are
 * tried as native small, then native banner, then plain banner, each gated on the AdPolicy
 * counters.
 */
package my.name.ringtone.maker.callernameringtonemaker;

import app.webview.MultiTypeAdapter;

import callbacks.LoadCallback;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.media.MediaPlayer;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;
import android.speech.tts.TextToSpeech;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.activity.result.c;
import androidx.fragment.app.B_2;

import config.AppState;
import storage.RingtoneSetter;

import base.BaseActivity;

import ringtone.ui.DialogClickListener;
import ringtone.ui.DismissClickListener;
import ringtone.ui.LastPageInitTask;
import ringtone.ui.LastPageUiTask;
import ringtone.ui.ResultRunnable;
import ringtone.ui.TaskRunner;

import java.io.File;

import ads.BannerAdHolder;
import ads.CustomNativeLoader;
import ads.NativeAdLoader;

import app.audio.AudioMixer;

import app.version.info.MultiTypeHolder;

import listeners.NativeLoadListener;
import ads.AdPolicy;

public class LastPage extends BaseActivity {
public static final int DEFAULT_FLAG = 0;

    public MediaPlayer mediaPlayer;
    public TextToSpeech textToSpeech;
    public AudioMixer audioWriter;

    /**
     * Path of the generated audio; setAsRingtone builds its File from this value as is, so it must
     * hold the output path before that call.
     */
    public String filePath = "";
    public final CustomNativeLoader nativeBannerAds = new CustomNativeLoader("PgFnl");
    public final NativeAdLoader nativeSmallAds = new NativeAdLoader("PgFnl", false);
    public final NativeAdLoader nativeLargeAds = new NativeAdLoader("PgFnl", true);
    public final BannerAdHolder bannerAds = new BannerAdHolder("PgFnl");

    public Dialog loadingDialog;

    /**
     * onResume clears this and retries setAsRingtone once, if write-settings permission has since
     * been granted.
     */
    public boolean awaitingWriteSettings = false;

    /**
     * Set by showResultOnUi after it posts LastPageUiTask; nothing here sets it back to false.
     */
    public boolean resultShown = false;
    public final c settingsLauncher = registerForResult(new LoadCallback(7, this), new B_2(3));

    /**
     * An empty argument falls back to the "finaltext" intent extra. Text longer than 30 characters
     * is cut to its first 30, so a 45-character text gives those 30 characters with no extension
     * added; shorter text is used unchanged. Only a null text, when the extra is missing, yields a
     * generated name built from the current time in milliseconds plus ".mp3". A null argument
     * throws NullPointerException on the equals call.
     */
    public final String resolveFileName(String fileNameOriginal) {
        String originalText = fileNameOriginal;
        if (originalText.equals("")) {
            originalText = getIntent().getStringExtra("finaltext");
        }

        String fileName;
        if (originalText != null && originalText.length() > 30) {
            fileName = originalText.substring(0, 30);
        } else if (originalText == null){
            fileName = "MyNameTone_music" + System.currentTimeMillis() + ".mp3";
        } else {
            fileName = originalText;
        }

        return fileName;
    }

    /**
     * Three outcomes: nothing when maxCtr is below ctr, a banner when resultBanner is set, otherwise the banner
     * area is hidden.
     */
    public final void loadBannerAd() {
        if (AdPolicy.maxCtr < AdPolicy.ctr) {
            Log.w("LastPage", "ctr is higher than allowed");
        } else if (AdPolicy.resultBanner) {
            Log.w("LastPage", "loading banner");
            // The view is looked up and null-checked, so a layout without bannerloading skips this
            // step instead of failing.
            if (findViewById(R.id.bannerloading) != null) {
                findViewById(R.id.bannerloading).setVisibility(View.INVISIBLE);
            }
            bannerAds.loadBanner(LastPage.this, new MultiTypeHolder(28, this));
        } else {
            if (findViewById(R.id.bannerlay) != null) {
                findViewById(R.id.bannerlay).setVisibility(View.GONE);
            }
            Log.w("LastPage", "can't load banner");
        }
    }

    /**
     * Tries the native small ad first, then the native banner, then loadBannerAd. Whenever maxCtr is
     * below ctr, nothing is loaded.
     */
    public final void loadNativeAd() {
        if (AdPolicy.maxCtr < AdPolicy.ctr) {
            Log.w("LastPage", "ctr is higher than allowed");
        } else if (AdPolicy.resultNativeSmall) {
            Log.w("LastPage", "loading native small");
            LinearLayout adflay = findViewById(R.id.adflay);
            nativeSmallAds.load(this, adflay, new NativeLoadListener(26, this));
        } else {
            Log.w("LastPage", "cannot load native small");
            if (AdPolicy.maxCtr < AdPolicy.ctr) {
                Log.w("LastPage", "ctr is higher than allowed");
            }else if (AdPolicy.resultNativeBanner) {
                Log.w("LastPage", "loading native banner");
                LinearLayout adflay = findViewById(R.id.adflay);
                nativeBannerAds.load(this, adflay, new MultiTypeAdapter(25, this));
            } else {
                Log.w("LastPage", "cannot load native banner");
                loadBannerAd();
            }
        }
    }

    /**
     * Releases each resource only if its field is non-null and then nulls the field, so a second
     * call does nothing more; onSupportNavigateUp followed by onDestroy reaches it twice this way.
     * The speech listener is removed before stopping, so the stop is not reported to it. Any
     * exception ends the method silently and leaves the remaining resources as they were.
     */
    public final void stopPlayback() {
        try {
            if (mediaPlayer != null) {
                mediaPlayer.stop();
                mediaPlayer.reset();
                mediaPlayer.release();
                mediaPlayer = null;
            }

            if (textToSpeech != null) {
                textToSpeech.setOnUtteranceProgressListener(null);
                textToSpeech.stop();
                textToSpeech.shutdown();
                textToSpeech= null;
            }

            if (audioWriter != null) {
                // Ask the writer to stop and wait for its thread to end
                audioWriter.stopRequested = true;
                // join blocks the calling thread until the writer's thread ends; an interrupt
                // abandons the wait but the thread field is still cleared.
                Thread workerThread = audioWriter.thread;
                if (workerThread != null) {
                    try {
                        workerThread.join();
                    } catch (InterruptedException e) { }
                    audioWriter.thread = null;
                }
                audioWriter.stopRequested = true;
                workerThread = audioWriter.thread;
                if (workerThread != null) {
                    try {
                        workerThread.join();
                    } catch (InterruptedException e) { }
                    audioWriter.thread = null;
                }
                // release comes only after the wait, so unless the wait was interrupted the
                // writer's thread has ended before its resources go.
                audioWriter.release();
                audioWriter = null;
            }
        } catch (Exception e) { }
    }

    /**
     * The dialog is non-cancelable and stays up while RingtoneSetter.set runs. onPause closes it.
     */
    public final void setDefaultRingtone(File file) {
        // Each call builds a fresh dialog and overwrites the field, so onPause can cancel only the
        // most recent one.
        loadingDialog = new Dialog(LastPage.this);
        loadingDialog.setContentView(R.layout.loadingdialog);
        loadingDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        loadingDialog.setCancelable(false);
        loadingDialog.show();

        // set runs synchronously on the calling thread, and its boolean outcome is captured before
        // the delayed post.
        boolean status = RingtoneSetter.set(0, 0L, file, LastPage.this.getApplicationContext());
        // The result is handed to ResultRunnable 2000 ms later on the main looper, however fast
        // RingtoneSetter.set returned.
        new Handler(Looper.getMainLooper()).postDelayed(new ResultRunnable(this, status), 2000);
    }

    /**
     * Lighter than stopPlayback: the player is released only while it is playing, and the button
     * label goes back to the play text. The speech engine is stopped but kept, so it can speak
     * again after the screen returns. A player that exists but is not playing stays in place.
     * Errors are logged, not thrown.
     */
    public final void stopPlayingAudio() {
        try {
            if (mediaPlayer != null && mediaPlayer.isPlaying()) {
                if (findViewById(R.id.stoplay) != null) {
                    TextView startStopBtnText = findViewById(R.id.stoplay);
                    startStopBtnText.setText(R.string.playit);
                }
                mediaPlayer.reset();
                mediaPlayer.release();
                mediaPlayer = null;
            }

            if (textToSpeech != null && textToSpeech.isSpeaking()) {
                textToSpeech.stop();
            }
        } catch (Exception e) {
            Log.e("stoplaksl", e.toString());
        }
    }

    @Override
    public final void attachBaseContext(Context newBase) {
        super.attachBaseContext(AppState.withLocale(newBase));
    }

    @Override
    public final void onBackPressed() {
        super.onBackPressed();
        // super.onBackPressed runs before playback and the writer are stopped.
        stopPlayback();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        AppState.refreshHomeAd = true;
        // A handler made here is bound to the main looper, so TaskRunner runs on the main thread
        // after onCreate returns.
        new Handler().post(new TaskRunner(0, this));
    }

    @Override
    public final void onDestroy() {
        releaseResources();

        super.onDestroy();
    }

    @Override
    public final void onPause() {
        stopPlayingAudio();

        // Cancelled only if still showing; the field keeps its reference.
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.cancel();
        }
        super.onPause();

        bannerAds.pauseBanner();
    }

    @Override
    public final void onResume() {
        if (awaitingWriteSettings) {
            // Cleared before the check, so setting is retried at most once per return from
            // settings.
            awaitingWriteSettings = false;

            // canWrite exists from API 23 onward; below that this path does not set it.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && Settings.System.canWrite(this.getApplicationContext())) {
                setAsRingtone();
            }
        }

        super.onResume();

        bannerAds.resumeBanner();
    }

    @Override
    public final void onStop() {  stopPlayingAudio(); super.onStop();}

    @Override
    public final boolean onSupportNavigateUp() {
        // Stops everything first, then finishes through super.onBackPressed; the return value is
        // whatever the base class reports.
        stopPlayback();
        super.onBackPressed();
        return super.onSupportNavigateUp();
    }

    /**
     * LastPageUiTask is posted on every call; resultShown only records that this happened at least
     * once.
     */
    public final void showResultOnUi() {
        runOnUiThread(new LastPageUiTask(this, 1));
        if (!resultShown) {
            resultShown = true;
        }
    }

    /**
     * From API 23 onward, setting the ringtone needs write-settings permission. Without it, a
     * dialog asks the user to grant it. Older versions set it directly.
     */
    public final void setAsRingtone() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (Settings.System.canWrite(this.getApplicationContext())) {
                File file = new File(filePath);
                setDefaultRingtone(file);
            } else {
                // The positive button hands control to DialogClickListener; when
                // awaitingWriteSettings is true on return, onResume retries this method.
                new AlertDialog.Builder(this)
                        .setTitle(getString(R.string.assetspermrequ))
                        .setMessage(getString(R.string.assetsperm2))
                        .setPositiveButton("Allow", new DialogClickListener(0, LastPage.this))
                        .setNegativeButton("Cancel", new DismissClickListener(0))
                        .create()
                        .show();
            }
        } else {
            File file = new File(filePath);
            setDefaultRingtone(file);
        }
    }

    /**
     * Speech starts 200 ms later on the current thread's looper; the text reaches LastPageInitTask
     * unchanged.
     */
    public final void speakText(String text) {
        new Handler().postDelayed(new LastPageInitTask(this, text, 0), 200);
    }

    /**
     * Full teardown used by onDestroy: player and speech engine first, then the writer through
     * stopPlayback, which by then finds the player and speech fields already null, then all four
     * ad holders. A single try block covers every step, so an exception part way skips the steps
     * after it.
     */
    public final void releaseResources() {
        try {
            if (mediaPlayer != null) {
                mediaPlayer.stop();
                mediaPlayer.reset();
                mediaPlayer.release();
                mediaPlayer = null;
            }

            if (textToSpeech != null) {
                textToSpeech.stop();
                textToSpeech.shutdown();
                textToSpeech = null;
            }

            // stopPlayback stops the audio writer, joins its thread and releases it.
            stopPlayback();

            if (nativeLargeAds != null) {
                nativeLargeAds.destroy();
            }

            if (nativeSmallAds != null) {
                nativeSmallAds.destroy();
            }

            if (nativeBannerAds != null) {
                nativeBannerAds.release();
            }

            bannerAds.destroyBanner();
        } catch (Exception e) {}
    }

}
