/*
 * Text-to-speech editing screen whose actions funnel through handleSpeechAction, chosen by an
 * action code: 0 speaks, 1 rebuilds the speech engine for a language and voice, 2 stores the
 * current selection, 3 opens LastPage. The values stored by action 2 are the ones the next menu
 * item forwards to MoreActivity. onCreate queues TaskRunner on the main looper, so setup runs
 * after onCreate returns. Navigations go through InterstitialManager, which either shows an ad
 * before opening the screen or lets it open directly. onDestroy and onSupportNavigateUp release
 * the ads and the engine in the same way.
 */
package my.name.ringtone.maker.callernameringtonemaker;

import contracts.ResultContract;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.speech.tts.TextToSpeech;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.result.c;
import androidx.fragment.app.B_2;

import config.AppState;

import base.BaseActivity;

import ringtone.ui.VoiceSetupInitListener;
import ringtone.ui.RingtoneTask;
import ringtone.ui.InterstitialManager;
import ringtone.ui.TaskRunner;

import ads.BannerAdHolder;
import ads.NativeAdLoader;
import ads.CustomNativeLoader;
import host.RingtoneHost;

public class NewCreateRingtone extends BaseActivity implements RingtoneHost {
public static final int DEFAULT_FLAG = 0;

    public TextToSpeech textToSpeech;

    /**
     * Written only by action 2 of handleSpeechAction; until then the menu forwards 0, 0 and an
     * empty text.
     */
    public int languageIndex = 0;
    public int voiceIndex = 0;
    public String finalText = "";

    public Dialog progressDialog;

    public final CustomNativeLoader nativeBannerAds = new CustomNativeLoader("PgCrRt");
    public final NativeAdLoader nativeSmallAds = new NativeAdLoader("PgCrRt", false);
    public final BannerAdHolder bannerAds = new BannerAdHolder("PgCrRt");

    public final c resultLauncher = registerForResult(new ResultContract(22), new B_2(2));

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        AppState.refreshHomeAd = true;
        new Handler().post(new TaskRunner(3, this));
    }

    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_third, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public final void onDestroy() {
        if (nativeSmallAds != null) {
            nativeSmallAds.destroy();
        }

        if (nativeBannerAds != null) {
            nativeBannerAds.release();
        }

        bannerAds.destroyBanner();

        // The progress listener is detached first, so stopping and shutting down are not reported
        // to it.
        if (textToSpeech != null) {
            textToSpeech.setOnUtteranceProgressListener(null);
            textToSpeech.stop();
            textToSpeech.shutdown();
            textToSpeech.shutdown();
            textToSpeech = null;
        }

        super.onDestroy();
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        // Carries the stored selection, not the arguments of any pending action.
        if (item.getItemId() == R.id.go_next) {
            Intent intent = new Intent(this, MoreActivity.class);

            intent.putExtra("language", languageIndex);
            intent.putExtra("voice", voiceIndex);
            intent.putExtra("finaltext", finalText);

            // canShowAd decides between passing the intent to showAdThenOpen and opening it
            // directly; countCheck runs after either path.
            if (InterstitialManager.canShowAd(this, "CrRtMn")) {
                InterstitialManager.showAdThenOpen(this, intent, "CrRtMn");
            } else {
                startActivity(intent);
            }

            InterstitialManager.countCheck();

        } else if (item.getItemId() == R.id.go_help) {
            Intent intent = new Intent(this, HelpActivity.class);

            if (InterstitialManager.canShowAd(this, "CrRtMn")) {
                InterstitialManager.showAdThenOpen(this, intent, "CrRtMn");
            } else {
                startActivity(intent);
            }

            InterstitialManager.countCheck();

        }  else if (item.getItemId() == R.id.go_last) {
            // finish is called before TextList is started, so this screen does not stay beneath
            // it.
            finish();
            startActivity(new Intent(this, TextList.class));
            InterstitialManager.countCheck();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public final void onPause() {
        // Only an active utterance is stopped; the engine is kept for reuse, and the label returns
        // to the play text because speaking has ended.
        if (textToSpeech != null && textToSpeech.isSpeaking()){
            textToSpeech.stop();

            if (findViewById(R.id.stoplay) != null) {
                TextView startStopBtnText = findViewById(R.id.stoplay);
                startStopBtnText.setText(getString(R.string.playit));
            }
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
        if (textToSpeech != null) {
            textToSpeech.setOnUtteranceProgressListener(null);
            textToSpeech.stop();
            textToSpeech.shutdown();
            textToSpeech.shutdown();
            textToSpeech = null;
        }

        if (nativeSmallAds != null) {
            nativeSmallAds.destroy();
        }

        if (nativeBannerAds != null) {
            nativeBannerAds.release();
        }

        bannerAds.destroyBanner();

        setResult(RESULT_OK);
        InterstitialManager.countCheck();
        finish();
        return super.onSupportNavigateUp();
    }

    /**
     * Each action reads only some arguments: fileName only in 3, voice in 1, 2 and 3, text in 0, 2
     * and 3, language in all. Any other action code does nothing.
     */
    public final void handleSpeechAction(int language, int voice, int action, String text, String fileName) {
        if (action == 0) {
            // While a bannerBlock view is in the layout, playback is refused with a toast; the
            // same check guards action 3.
            if (findViewById(R.id.bannerBlock) != null) {
                Toast.makeText(getApplicationContext(), getString(R.string.loaderstop), Toast.LENGTH_SHORT).show();
                
            } else if (textToSpeech != null) {
                Log.i("speechlogs", "playign " + text);
                // QUEUE_FLUSH drops anything still speaking or queued; the utterance id is the
                // language index as text, so language 2 gives id "2".
                textToSpeech.speak(text, TextToSpeech.QUEUE_FLUSH, null, language + "");
            }

        }else if (action == 1) {
            // RingtoneTask is posted to the UI thread before the old engine is torn down.
            runOnUiThread(new RingtoneTask(this, 1));

            Log.i("speechlogs","changing lang-" + language + " voice-" + voice);

            // The old engine is fully released before the new one is made, so only one engine is
            // held at a time; the label is reset only if it was mid-speech.
            if (textToSpeech != null) {
                if (textToSpeech.isSpeaking()) {
                    if (findViewById(R.id.stoplay) != null) {
                        TextView startStopBtnText = findViewById(R.id.stoplay);
                        startStopBtnText.setText(getString(R.string.playit));
                    }
                }
                textToSpeech.setOnUtteranceProgressListener(null);
                textToSpeech.stop();
                textToSpeech.shutdown();
                textToSpeech = null;
            }
            // Setup is asynchronous. VoiceSetupInitListener receives the language and voice to apply
            // once the engine is ready.
            textToSpeech = new TextToSpeech(getApplicationContext(), new VoiceSetupInitListener(this, language, voice, 1));

        } else if (action == 2) {
            languageIndex = language;
            voiceIndex = voice;
            finalText = text;

        } else if (action == 3) {
            if (findViewById(R.id.bannerBlock) != null) {
                Toast.makeText(getApplicationContext(), getString(R.string.loaderstop), Toast.LENGTH_SHORT).show();
                return;
            }

            // Unlike the menu path, this forwards the arguments directly, adds the file name, and
            // makes no countCheck call.
            Intent intent = new Intent(this, LastPage.class);

            intent.putExtra("language", language);
            intent.putExtra("voice", voice);
            intent.putExtra("finaltext", text);
            intent.putExtra("name", fileName);

            if (InterstitialManager.canShowAd(this, "CrRtBt")) {
                InterstitialManager.showAdThenOpen(this, intent, "CrRtBt");
            } else {
                startActivity(intent);
            }
        }
    }
}
