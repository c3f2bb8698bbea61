/*
 * Listens to a TextToSpeech job and finishes the ringtone when the utterance is done. The kind
 * selects LastPage (0) or CreateRingtoneFragment as the target. Without mix, the speech file
 * itself becomes the result. With mix, the background source is copied into cache/ringtone.mp3 and
 * wrapped, together with the speech file, as two AudioSampleProviders. These go to a fresh
 * AudioMixer, which writes into the savedRingtones folder and reports through MixProgressListener.
 * Any earlier mixer on the target is stopped, joined and released first. Synthesis and mixing
 * errors both lead to the target's failure display.
 */
package ringtone.ui;

import android.app.Activity;
import android.net.Uri;
import android.speech.tts.UtteranceProgressListener;
import android.util.Log;

import app.audio.AudioMixer;
import app.audio.AudioSampleProvider;
import app.dispatch.TaskRunnable;

import listeners.MixProgressListener;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

import my.name.ringtone.maker.callernameringtonemaker.LastPage;
import my.name.ringtone.maker.callernameringtonemaker.R;
import ringtone.ui2.CreateRingtoneFragment;

// Saves the synthesized speech for LastPage (kind 0) or CreateRingtoneFragment, mixing in background audio when requested
public final class RingtoneSaveListener extends UtteranceProgressListener {

    /**
     * The host screen. It is cast to LastPage for kind 0 and to CreateRingtoneFragment for every
     * other kind, so a wrong pairing throws ClassCastException inside the callbacks.
     */
    public final Object target;
    public final boolean mix;
    /**
     * The synthesized speech file. It is used directly when mix is false and as the first mixer
     * source otherwise.
     */
    public final File file;
    /**
     * Selects how sourceUri is opened: as an asset name when true, as a content uri string when
     * false.
     */
    public final boolean useAsset;
    public final String sourceUri;
    /**
     * Background volume on a 0 to 100 scale, converted to a one-decimal gain in onDone.
     */
    public final int volume;
    public final String name;
    public final int kind;

    public RingtoneSaveListener(Object target, boolean mix, File file, boolean useAsset, String sourceUri, int volume, String name, int kind) {
        this.kind = kind;
        this.target = target;
        this.mix = mix;
        this.file = file;
        this.useAsset = useAsset;
        this.sourceUri = sourceUri;
        this.volume = volume;
        this.name = name;
    }

    @Override
    public final void onStart(String s) {
        // Only kind 0 logs the start; other kinds ignore it.
        switch (kind) {
            case 0:
                Log.i("create_rLogs", "saving start " + s);
                break;
        }
    }

    @Override
    public final void onDone(String s) {
        String sourceUri = this.sourceUri;
        boolean useAsset = this.useAsset;
        int volume = this.volume;
        boolean mix = this.mix;
        Object target = this.target;
        String name = this.name;
        File recorded = this.file;
        switch (kind) {
            case 0:
                Log.i("create_rLogs", "saving done");
                LastPage page = (LastPage) target;
                if (!mix) {
                    page.filePath = recorded.getAbsolutePath();
                    Log.i("create_rLogs", "saving, no mix, finalfile - " + page.filePath);
                    // The no-mix result is finished on the UI thread through LastPageInitTask,
                    // with kind 1 and the chosen name.
                    page.runOnUiThread(new LastPageInitTask(page, name, 1));
                } else {
                    Log.i("create_rLogs", "saving, mix");
                    String speechPath = recorded.getPath();
                    try {
                        Log.i("create_rLogs", "file - " + speechPath);
                        // Speech is wrapped first. A failure here skips opening the background and
                        // goes straight to the error branch.
                        AudioSampleProvider speech = new AudioSampleProvider(speechPath);
                        InputStream inputStream;
                        if (useAsset) {
                            Log.i("create_rLogs", "open stream asset");
                            inputStream = page.getAssets().open(sourceUri);
                        } else {
                            Log.i("create_rLogs", "open stream uri");
                            inputStream = page.getContentResolver().openInputStream(Uri.parse(sourceUri));
                        }
                        Log.i("create_rLogs", "after open stream");
                        // The background is copied to a fixed cache path because
                        // AudioSampleProvider is built from a file path. A copy from an earlier
                        // run is deleted first.
                        File f = new File(page.getCacheDir().getPath() + "/ringtone.mp3");
                        if (f.exists()) {
                            f.delete();
                        }
                        FileOutputStream fileOutputStream = new FileOutputStream(f);
                        // Copies in 1 KB chunks until read returns -1.
                        byte[] buf = new byte[1024];
                        while (true) {
                            int len = inputStream.read(buf);
                            if (len == -1) {
                                break;
                            }
                            fileOutputStream.write(buf, 0, len);
                        }
                        // Output is flushed and both streams are closed before the copy is opened
                        // again as a sample source.
                        fileOutputStream.flush();
                        inputStream.close();
                        fileOutputStream.close();
                        AudioSampleProvider music = new AudioSampleProvider(f.getPath());
                        // Uses the same one-decimal Locale.US rounding as the preview. Volume 57
                        // gives "0.6". Volume 3 gives "0" and gain 0, and since 3 is not above 6
                        // the music stays silent. Speech is kept at full gain 1.0.
                        DecimalFormat df = new DecimalFormat("#.#", DecimalFormatSymbols.getInstance(Locale.US));
                        String tempV = df.format(((double) volume) / 100.0d);
                        Log.i("vols", tempV + " previous " + volume);
                        float vol = Float.parseFloat(tempV);
                        if (volume > 6 && vol == 0.0f) {
                            vol = 0.1f;
                        }
                        speech.setVolume(1.0f);
                        music.setVolume(vol);
                        String finalName = page.resolveFileName(name);
                        // The final name comes from resolveFileName and is placed, with an .mp3
                        // suffix, under the savedRingtones string folder in the app's external
                        // files directory.
                        File outFile = new File(page.getExternalFilesDir(null), page.getString(R.string.savedRingtones) + "/" + finalName + ".mp3");
                        Log.i("create_rLogs", "output file name " + outFile.getAbsolutePath());
                        // Only one mixer per page. The old one is asked to stop and its thread is
                        // joined so it finishes before release, then it is dropped. An interrupted
                        // join is ignored, and release still runs.
                        AudioMixer oldMixer = page.audioWriter;
                        if (oldMixer != null) {
                            oldMixer.stopRequested = true;
                            Thread thread = oldMixer.thread;
                            if (thread != null) {
                                try {
                                    thread.join();
                                } catch (InterruptedException e) {
                                }
                                oldMixer.thread = null;
                            }
                            oldMixer.release();
                            page.audioWriter = null;
                        }
                        // Sources are added speech first, then music, and mode is set to 1 before
                        // start() and startThread(). The MixProgressListener with kind 26 receives
                        // the page and the output file.
                        page.audioWriter = new AudioMixer(outFile.getPath());
                        page.audioWriter.sources.add(speech);
                        page.audioWriter.sources.add(music);
                        page.audioWriter.mode = 1;
                        page.audioWriter.callback = new MixProgressListener(26, page, outFile, false);
                        page.audioWriter.start();
                        page.audioWriter.startThread();
                        break;
                    } catch (Exception e2) {
                        Log.i("create_rLogs", "error mix " + e2.toString());
                        page.showResultOnUi();
                        break;
                    }
                }
                break;

            // Follows the same flow as kind 0 for CreateRingtoneFragment. Resources are reached
            // through fragment.activity, and the results go to fragment.path and fragment.worker.
            default:
                Log.i("create_rLogs", "saving done");
                CreateRingtoneFragment fragment = (CreateRingtoneFragment) target;
                if (!mix) {
                    fragment.path = recorded.getAbsolutePath();
                    Log.i("create_rLogs", "saving, no mix, finalfile - " + fragment.path);
                    // Unlike the LastPage branch, showResult is called directly on this callback
                    // thread.
                    fragment.showResult(name);
                } else {
                    Log.i("create_rLogs", "saving, mix");
                    try {
                        Log.i("create_rLogs", "file - " + recorded.getPath());
                        AudioSampleProvider speech = new AudioSampleProvider(recorded.getPath());
                        InputStream inputStream;
                        if (useAsset) {
                            Log.i("create_rLogs", "open stream asset");
                            inputStream = fragment.activity.getAssets().open(sourceUri);
                        } else {
                            Log.i("create_rLogs", "open stream uri");
                            inputStream = fragment.activity.getContentResolver().openInputStream(Uri.parse(sourceUri));
                        }
                        Log.i("create_rLogs", "after open stream");
                        // The cache directory comes from fragment.l() rather than from
                        // fragment.activity.
                        File f = new File(fragment.l().getCacheDir().getPath() + "/ringtone.mp3");
                        if (f.exists()) {
                            f.delete();
                        }
                        FileOutputStream fileOutputStream = new FileOutputStream(f);
                        byte[] buf = new byte[1024];
                        while (true) {
                            int len = inputStream.read(buf);
                            if (len == -1) {
                                break;
                            }
                            fileOutputStream.write(buf, 0, len);
                        }
                        fileOutputStream.flush();
                        inputStream.close();
                        fileOutputStream.close();
                        AudioSampleProvider music = new AudioSampleProvider(f.getPath());
                        DecimalFormat df = new DecimalFormat("#.#", DecimalFormatSymbols.getInstance(Locale.US));
                        String tempV = df.format(((double) volume) / 100.0d);
                        Log.i("vols", tempV + " previous " + volume);
                        float vol = Float.parseFloat(tempV);
                        if (volume > 6 && vol == 0.0f) {
                            vol = 0.1f;
                        }
                        speech.setVolume(1.0f);
                        music.setVolume(vol);
                        String finalNameMix = fragment.resolveFileName(name);
                        File outFile = new File(fragment.activity.getExternalFilesDir(null), fragment.getString(R.string.savedRingtones) + "/" + finalNameMix + ".mp3");
                        Log.i("create_rLogs", "output file name " + outFile.getAbsolutePath());
                        // Same stop, join and release sequence as for the page, applied to
                        // fragment.worker.
                        AudioMixer oldMixer = fragment.worker;
                        if (oldMixer != null) {
                            oldMixer.stopRequested = true;
                            Thread thread = oldMixer.thread;
                            if (thread != null) {
                                try {
                                    thread.join();
                                } catch (InterruptedException e3) {
                                }
                                oldMixer.thread = null;
                            }
                            oldMixer.release();
                            fragment.worker = null;
                        }
                        fragment.worker = new AudioMixer(outFile.getPath());
                        fragment.worker.sources.add(speech);
                        fragment.worker.sources.add(music);
                        fragment.worker.mode = 1;
                        // The callback uses kind 28 and carries the fragment instead of a page.
                        fragment.worker.callback = new MixProgressListener(28, fragment, outFile, false);
                        fragment.worker.start();
                        fragment.worker.startThread();
                        break;
                    } catch (Exception e4) {
                        Log.i("create_rLogs", "error mix " + e4.toString());
                        Activity activity = fragment.activity;
                        activity.runOnUiThread(new TaskRunnable(18, fragment));
                        break;
                    }
                }
                break;
        }
    }

    @Override
    public final void onError(String s) {
        Object target = this.target;
        switch (kind) {
            case 0:
                Log.i("create_rLogs", "saving, error " + s);
                ((LastPage) target).showResultOnUi();
                break;

            default:
                Log.i("create_rLogs", "saving, error " + s);
                CreateRingtoneFragment fragment = (CreateRingtoneFragment) target;
                Activity activity = fragment.activity;
                activity.runOnUiThread(new TaskRunnable(18, fragment));
                break;
        }
    }
}
