/*
 * Text-to-voice screen that creates a TextToSpeech engine when created, reporting its init status
 * to LanguageLogInitListener. It shuts the engine down in onDestroy before the superclass call.
 */
package my.name.ringtone.maker.callernameringtonemaker;

import android.os.Bundle;
import android.speech.tts.TextToSpeech;

import base.BaseActivity;

import ringtone.ui.LanguageLogInitListener;

public class mixer extends BaseActivity {

    public TextToSpeech textToSpeech;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.text_to_voice);

        // Shuts down any engine left in the field so that only one instance is held.
        if (textToSpeech != null) {
            textToSpeech.shutdown();
            textToSpeech = null;
        }
        // The engine starts asynchronously; LanguageLogInitListener gets the init status later.
        textToSpeech = new TextToSpeech(this, new LanguageLogInitListener(this));
    }

    @Override
    public void onDestroy() {
        if (textToSpeech != null) {
            textToSpeech.shutdown();
            textToSpeech = null;
        }
        super.onDestroy();
    }



}
