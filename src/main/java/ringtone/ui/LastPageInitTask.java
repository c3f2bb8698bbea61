/*
 * Builds LastPage's screen in two stages, chosen by mode. Mode 0 either takes a saved file's path
 * and posts mode 1, or shows the loading layout and starts a TextToSpeech engine whose
 * SynthesizeOnInitListener receives the text and the intent options. Any other mode shows the
 * result layout, wires the four action buttons to LastPageClickListener, starts SuggestionTask on
 * a background thread and decides which native ad goes into adContainer. Mode 1 is posted with
 * runOnUiThread because it replaces the content view.
 */
package ringtone.ui;

import android.content.Context;
import android.speech.tts.TextToSpeech;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.adapter.TaggedAdapter;
import ads.AllRoundAdLoader;
import my.name.ringtone.maker.callernameringtonemaker.LastPage;
import my.name.ringtone.maker.callernameringtonemaker.R;
import ads.AdPolicy;

/**
 * Runnable class related to initializing the Data for the lastPage activity
 */

public final class LastPageInitTask implements Runnable {
    public final int mode;
    public final LastPage page;
    public final String text;

    public LastPageInitTask(LastPage page, String text, int mode) {
        this.mode = mode;
        this.page = page;
        this.text = text;
    }

    @Override
    public void run() {
        switch (mode) {
            case 0: {
                LastPage p = page;
                Log.i("create_rLogs", "create ring");
                // A saved ringtone needs no synthesis, but the existing file is reused only when
                // no text was passed; the path is empty when the intent carries none.
                if (p.getIntent().getBooleanExtra("fromsaved", false) && text.equals("")) {
                    Log.i("create_rLogs", "from saved");
                    p.filePath = p.getIntent().getStringExtra("path") != null ? p.getIntent().getStringExtra("path") : "";
                    p.runOnUiThread(new LastPageInitTask(p, text, 1));
                } else {
                    Log.i("create_rLogs", "set loading");
                    p.setContentView(R.layout.rteor_w_tb);
                    ((TextView) page.findViewById(R.id.titleTv)).setText(p.getString(R.string.r_c_s));
                    Log.i("create_rLogs", "init main " + text);
                    String text;
                    // Text priority is the passed text with every .mp3 removed (song.mp3 becomes
                    // song), then the finaltext extra, then the empty string.
                    if (!this.text.equals("")) {
                        text = this.text;
                        if (text.contains(".mp3"))
                            text = text.replace(".mp3", "");
                    } else if (p.getIntent().getStringExtra("finaltext") != null) {
                        text = p.getIntent().getStringExtra("finaltext");
                    } else {
                        text = "";
                    }
                    // Missing extras fall back to voice 0, language 0, no mix, no asset, an empty
                    // name and volume 100.
                    int voice = p.getIntent().getIntExtra("voice", 0);
                    int language = p.getIntent().getIntExtra("language", 0);
                    boolean mix = p.getIntent().getBooleanExtra("mix", false);
                    boolean asset = p.getIntent().getBooleanExtra("asset", false);
                    String name = "";
                    if (p.getIntent().getStringExtra("name") != null)
                        name = p.getIntent().getStringExtra("name");
                    int volume = p.getIntent().getIntExtra("volume", 100);
                    Log.i("create_rLogs", "init tss text-" + text);
                    // Any previous engine is stopped, detached from its listener and shut down
                    // first, so a rerun does not leave two engines or deliver stale utterance
                    // callbacks.
                    if (p.textToSpeech != null) {
                        p.textToSpeech.stop();
                        p.textToSpeech.setOnUtteranceProgressListener(null);
                        p.textToSpeech.shutdown();
                        p.textToSpeech = null;
                    }
                    Context c = p.getApplicationContext();
                    // SynthesizeOnInitListener receives all the collected options and acts once the engine
                    // finishes initializing.
                    p.textToSpeech = new TextToSpeech(c,
                            new SynthesizeOnInitListener(p, language, voice, text, mix, asset, name, volume, 0));
                    Log.i("create_rLogs", "intents"
                            + "\n  voice " + voice
                            + "\n" + " lang " + language
                            + " \nmix " + mix
                            + "\n" + " asset " + asset
                            + "\n" + " name" + name
                            + "\n" + " volume " + volume
                            + "\n" + " text-" + text);
                    Log.i("create_rLogs", "below init");
                }
                break;
            }
            default:
            {
                LastPage p = page;
                p.setContentView(R.layout.resulted_vurrrr);
                p.findViewById(R.id.result_temp_pro).setVisibility(View.VISIBLE);
                // The passed text wins. With none, the finaltext extra is shown if present;
                // otherwise the speech view keeps its layout text.
                if (this.text.equals("")){
                    if (p.getIntent().getStringExtra("finaltext") != null)
                        ((TextView) p.findViewById(R.id.speech)).setText(p.getIntent().getStringExtra("finaltext"));
                } else {
                    ((TextView) p.findViewById(R.id.speech)).setText(this.text);
                }
                // Button wiring: play uses mode 1, next uses mode 2, share_rington uses mode 3
                // (setAsRingtone), and save_rington uses mode 4, which falls to the send branch.
                p.findViewById(R.id.play).setOnClickListener(new LastPageClickListener(p, 1));
                p.findViewById(R.id.btn_next).setOnClickListener(new LastPageClickListener(p, 2));
                p.findViewById(R.id.share_rington).setOnClickListener(new LastPageClickListener(p, 3));
                p.findViewById(R.id.save_rington).setOnClickListener(new LastPageClickListener(p, 4));
                Log.i("similarlog", "setitng similar");
                // A name ending in .mp3 is blanked. A missing name stays null, which
                // SuggestionTask treats as having no name.
                String text = p.getIntent().getStringExtra("name");
                if (text != null) {
                    if (text.endsWith(".mp3")) {
                        text = "";
                    }
                }
                Log.i("similarlog", "name not null");
                (new Thread(new SuggestionTask(p, text,
                        p.findViewById(R.id.sTv1),
                        p.findViewById(R.id.sTv2),
                        p.findViewById(R.id.sTv3),
                        p.findViewById(R.id.sTv4),
                        p.findViewById(R.id.sTv5)))).start();
                // resultShown only ever moves from false to true here.
                if (!p.resultShown) {
                    p.resultShown = true;
                }
                // Nothing below runs unless h.canRequest() returns true.
                consent.ConfigHolder h = (consent.ConfigHolder) AdCallbackHandler.getInstance(p.getApplicationContext()).target;
                if (h.canRequest()) {
                    // A preloaded all-round native ad is used when both policy flags allow it.
                    // Otherwise the ctr and impression rules below choose between loadNativeAd and
                    // the large native ad.
                    if (AdPolicy.allRoundNative && AdPolicy.resultNativeSmall && AllRoundAdLoader.getInstance().hasAd()) {
                        Log.w("LastPage", "allRound ntv enabled and loaded");
                        LinearLayout fl = p.findViewById(R.id.adContainer);
                        if (fl != null) {
                            fl.removeAllViews();
                            fl.setVisibility(View.VISIBLE);
                            fl.addView(AllRoundAdLoader.getInstance().createAdView());
                        }
                    } else {
                        int numberOfClicks = AdPolicy.maxCtr;
                        int maxClicks = AdPolicy.ctr;
                        // Checks run in order and the first match wins. If maxCtr is below ctr,
                        // nothing loads; then too few impressions, a ctr above maxLargeNativeCtr,
                        // or the large ad being disabled each fall back to loadNativeAd. For
                        // example, maxCtr 5, ctr 3, minImpressionsForLargeNative 10 and
                        // adImpressions 4 take the second branch.
                        if (numberOfClicks < maxClicks) {
                            Log.w("LastPage", "maximum allowed ctr cpndiotion not met");
                        } else if (AdPolicy.minImpressionsForLargeNative > AdPolicy.adImpressions) {
                            Log.w("LastPage", "cannot load native large. impression is less.");
                            p.loadNativeAd();
                        } else if (AdPolicy.maxLargeNativeCtr < maxClicks) {
                            Log.w("LastPage", "average ctr is higher than required by large native ad");
                            p.loadNativeAd();
                        } else if (!AdPolicy.resultNativeLarge) {
                            Log.w("LastPage", "cannot load native large");
                            p.loadNativeAd();
                        } else {
                            Log.w("LastPage", "loading native large");
                            LinearLayout fl = p.findViewById(R.id.adContainer);
                            // Reached only when ctr is within both limits, impressions are
                            // sufficient and resultNativeLarge is set.
                            p.nativeLargeAds.load(p, fl, new TaggedAdapter(29, p));
                        }
                    }
                }
                break;
            }
        }
    }
}
