package ringtone.ui;

import android.speech.tts.TextToSpeech;
import android.util.Log;

import java.util.Locale;

import my.name.ringtone.maker.callernameringtonemaker.mixer;

public final class LanguageLogInitListener implements TextToSpeech.OnInitListener {

    public final mixer owner;

    public LanguageLogInitListener(mixer owner) {

        this.owner = owner;
    }

    @Override
    public void onInit(int status) {
        mixer target = this.owner;

        Log.i("langlogs1", "" + Locale.getDefault().getCountry() + "  lan " + Locale.getDefault().getDisplayLanguage());
        // Only logs. The available languages are queried only after a successful init.
        // getAvailableLanguages() is null when the engine can't be asked.
        if (status == TextToSpeech.SUCCESS && target.textToSpeech.getAvailableLanguages() != null) {
            for (Locale locale : target.textToSpeech.getAvailableLanguages()) {
                Log.i("langlogs", locale.getDisplayLanguage() + "  loc= " + locale);
            }
        }
    }
}
