/*
 * Finishes building the MoreActivity screen on the UI thread once its view exists: it installs the
 * view, looks up the widgets into the activity's fields, fills them from the launching intent's
 * extras, wires the seek bar and click listeners, creates the text-to-speech engine and, when
 * consent and the click ratio allow, loads a banner. The widget fields are assigned before the
 * preview text is set and before the listeners that receive the activity are attached.
 */
package tasks;

import android.content.Intent;
import android.speech.tts.TextToSpeech;
import android.view.View;

import app.dispatch.TaskRunnable;
import app.webview.MultiTypeAdapter;
import my.name.ringtone.maker.callernameringtonemaker.MoreActivity;
import my.name.ringtone.maker.callernameringtonemaker.R;
import ringtone.ui.AdCallbackHandler;
import ringtone.ui.MoreClickListener;
import ringtone.ui.TaskRunner;
import ringtone.ui.VoiceSetupInitListener;
import ringtone.ui.VolumeSeekListener;
import ads.AdPolicy;

/**
 * UI-thread step of the music screen (kind 7): shows the inflated view, binds MoreActivity's
 * views and listeners, starts the speech engine and the banner.
 */
public final class ViewTask implements Runnable {
    public final TaskRunner owner;
    public final int kind;
    public final View view;

    public ViewTask(TaskRunner owner, int kind, View view) {
        this.owner = owner;
        this.kind = kind;
        this.view = view;
    }

    @Override
    public void run() {
        MoreActivity a = (MoreActivity) owner.target;
        // If the activity is already finishing when this runs, nothing is installed on it.
        if (a.isFinishing()) {
            return;
        }
        a.setContentView(view);
        if (a.getSupportActionBar() != null) {
            a.getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        Intent intent = a.getIntent();
        a.statusText = a.findViewById(R.id.statusText);
        a.previewText = a.findViewById(R.id.previewText);
        a.labelView = a.findViewById(R.id.labelView);
        a.languageSpinner = a.findViewById(R.id.languageSpinner);
        a.volumeSeekBar = a.findViewById(R.id.volumeSeekBar);
        String text = intent.getStringExtra("finaltext");
        // finaltext is optional; without it the preview keeps the text from the layout.
        if (text != null) {
            a.previewText.setText(text);
        }
        // Only a launch with show_list set to true keeps the sentence spinner; the default false
        // hides it.
        if (intent.getBooleanExtra("show_list", false)) {
            // Fills the sentence spinner (R.id.textSpinner) from the database.
            new Thread(new TaskRunnable(13, a)).start();
        } else {
            a.findViewById(R.id.textSpinner).setVisibility(View.GONE);
        }
        a.loadMusicList();
        a.setupSpinner(0);
        a.volumeSeekBar.setOnSeekBarChangeListener(new VolumeSeekListener(a));
        a.statusText.setOnClickListener(new MoreClickListener(a, 0));
        a.findViewById(R.id.pick).setOnClickListener(new MoreClickListener(a, 1));
        a.findViewById(R.id.create).setOnClickListener(new MoreClickListener(a, 2));
        // The language and voice extras default to 0 when the intent lacks them and are handed to
        // the engine's init listener.
        a.textToSpeech = new TextToSpeech(a, new VoiceSetupInitListener(a, intent.getIntExtra("language", 0), intent.getIntExtra("voice", 0), 0));
        // A banner is requested only when the consent holder allows ad requests and ctr does not
        // exceed maxCtr; equal values still load.
        if (((consent.ConfigHolder) AdCallbackHandler.getInstance(a.getApplicationContext()).target).canRequest()
                && AdPolicy.maxCtr >= AdPolicy.ctr) {
            // The banner lands in R.id.mainAddById.
            a.bannerAds.loadBanner(a, new MultiTypeAdapter(26, a));
        }
    }
}
