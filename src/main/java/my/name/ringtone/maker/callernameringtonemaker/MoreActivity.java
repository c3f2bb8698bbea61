/*
 * Screen for choosing a background tune for the spoken text. onCreate runs TaskRunner once on a
 * single-thread executor, so that work happens off the main thread. The spinner is filled from the
 * languages string array through musicList. onPause only stops speech and the player and resets
 * the status label, while stopSpeechAndMedia releases both; onDestroy and onSupportNavigateUp
 * share the same teardown of speech, player, launcher and the three ad holders.
 */
package my.name.ringtone.maker.callernameringtonemaker;

import callbacks.LoadCallback;

import android.content.Context;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.speech.tts.TextToSpeech;
import android.widget.ArrayAdapter;
import android.widget.SeekBar;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.activity.result.c;
import androidx.fragment.app.B_2;

import config.AppState;

import base.BaseActivity;

import ringtone.ui.PositionSelectListener;
import ringtone.ui.InterstitialManager;
import ringtone.ui.TaskRunner;

import java.util.ArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import ads.BannerAdHolder;
import ads.NativeAdLoader;
import ads.CustomNativeLoader;
import ads.AudioItem;

/**
 * Background music picker: previews the spoken text and the chosen tune, plus ads.
 */
public class MoreActivity extends BaseActivity {
public static final int DEFAULT_FLAG = 0;

    public TextView statusText, previewText, labelView;
    public TextToSpeech textToSpeech;
    public MediaPlayer mediaPlayer;
    public Spinner languageSpinner;
    public SeekBar volumeSeekBar;
    public final CustomNativeLoader nativeBannerAds = new CustomNativeLoader("PgMu");
    public final NativeAdLoader nativeSmallAds = new NativeAdLoader("PgMu", false);
    public final BannerAdHolder bannerAds = new BannerAdHolder("PgMu");
    /**
     * One AudioItem per entry of the array resource, in resource order; null until loadMusicList
     * runs.
     */
    public ArrayList<AudioItem> musicList;

    public final c pickerLauncher = registerForResult(new LoadCallback(8, this), new B_2(3));

    /**
     * Builds a new list on each call, replacing the old one; each string becomes the item's name
     * and the second argument is always null. An empty array gives an empty list, and the spinner
     * then has no entries.
     */
    public final void loadMusicList() {
        String[] tunes = getResources().getStringArray(R.array.languages);
        musicList = new ArrayList<AudioItem>();
        for (String tune : tunes) {
            musicList.add(new AudioItem(tune, null));
        }
    }

    /**
     * loadMusicList must run first, or musicList is null. Names are copied in list order, so
     * spinner positions match list indices.
     */
    public final void setupSpinner(int position) {
        String[] names = new String[musicList.size()];
        for (int i = 0; i < musicList.size(); i++) {
            names[i] = ((AudioItem) musicList.get(i)).name;
        }
        ArrayAdapter<String> languageSpinnerAdapter = new ArrayAdapter<String>(this, R.layout.spinview, names);
        languageSpinner.setAdapter(languageSpinnerAdapter);
        languageSpinner.setOnItemSelectedListener(new PositionSelectListener());
        languageSpinner.setSelection(position);
    }

    /**
     * Both fields are null after this call, so a second call does nothing. onDestroy and
     * onSupportNavigateUp both call it.
     */
    public final void stopSpeechAndMedia() {
        if (textToSpeech != null) {
            textToSpeech.stop();
            textToSpeech.setOnUtteranceProgressListener(null);
            textToSpeech.shutdown();
            textToSpeech = null;
        }

        if (mediaPlayer != null) {
            mediaPlayer.stop();
            mediaPlayer.reset();
            mediaPlayer.release();
            mediaPlayer = null;
        }
    }

    @Override
    public final void attachBaseContext(Context newBase) {
        super.attachBaseContext(AppState.withLocale(newBase));
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        AppState.refreshHomeAd = true;
        ExecutorService taskExecutor = Executors.newSingleThreadExecutor();
        // TaskRunner runs on the executor's background thread, not on the main thread.
        taskExecutor.execute(new TaskRunner(1, this));
        // The task still runs; the executor's thread ends after it.
        taskExecutor.shutdown();
    }

    @Override
    public final void onDestroy() {
        stopSpeechAndMedia();

        if (pickerLauncher != null) {
            pickerLauncher.N();
        }

        if (nativeSmallAds != null) {
            nativeSmallAds.destroy();
        }

        if (nativeBannerAds != null) {
            nativeBannerAds.release();
        }

        bannerAds.destroyBanner();

        super.onDestroy();
    }

    @Override
    public final void onPause() {
        if (textToSpeech != null && textToSpeech.isSpeaking()) {
            textToSpeech.stop();

        }

        // The player is stopped but not released, so the field stays non-null until
        // stopSpeechAndMedia releases it.
        if (mediaPlayer != null && mediaPlayer.isPlaying()) {
            mediaPlayer.stop();
        }

        // The label is reset whenever the view exists, whether or not anything was playing.
        if (statusText != null) {
            statusText.setText(getString(R.string.playit));
        }
        super.onPause();

        bannerAds.pauseBanner();
    }

    @Override
    public final void onResume() {
        super.onResume();

        bannerAds.resumeBanner();
    }

    @Override
    public final boolean onSupportNavigateUp() {
        // Same teardown as onDestroy, done before finish; onDestroy then finds speech and player
        // already null.
        stopSpeechAndMedia();

        if (pickerLauncher != null) {
            pickerLauncher.N();
        }

        if (nativeSmallAds != null) {
            nativeSmallAds.destroy();
        }

        if (nativeBannerAds != null) {
            nativeBannerAds.release();
        }

        bannerAds.destroyBanner();

        // RESULT_OK is set before finish so the calling screen receives it.
        setResult(RESULT_OK);
        InterstitialManager.countCheck();
        finish();
        return super.onSupportNavigateUp();
    }
}
