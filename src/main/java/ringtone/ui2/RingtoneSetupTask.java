/*
 * Runs the two stages of CreateRingtoneFragment's setup, chosen by action. Action 0, posted by
 * startSetup, either reuses a saved file from the arguments and goes straight to showResult, or
 * replaces the shared loading dialog and starts a new TextToSpeech. That engine's
 * SynthesizeOnInitListener gets the title and the voice, language, mix, asset, name and volume
 * arguments. Any other action, posted by showResult, shows the title, binds the four action
 * buttons, starts a SuggestionTask thread, reveals the view and cancels the loading dialog.
 */
package ringtone.ui2;

import android.app.Dialog;
import android.speech.tts.TextToSpeech;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import ads.LoadingDialogHolder;
import base.BaseActivity;
import ringtone.ui.SynthesizeOnInitListener;

public final class RingtoneSetupTask implements Runnable {
    public final int action;
    public final CreateRingtoneFragment fragment;
    public final String text;

    public RingtoneSetupTask(CreateRingtoneFragment fragment, String text, int action) {
        this.action = action;
        this.fragment = fragment;
        this.text = text;
    }

     @Override
    public final void run() {
        switch(this.action) {
        case 0:
            CreateRingtoneFragment createRingtoneFragment = this.fragment;
            String text = this.text;
            // With no arguments, action 0 does nothing, and the view that startSetup hid stays
            // hidden.
            if(createRingtoneFragment.mArguments != null) {
                Log.i("create_rLogs", "create ring");
                // Only a setup with empty text skips synthesis for a saved tone; a suggestion's
                // text starts a new tone even when "fromsaved" is true.
                if(createRingtoneFragment.mArguments.getBoolean("fromsaved") && text.equals("")) {
                    Log.i("create_rLogs", "from saved");
                    createRingtoneFragment.path = createRingtoneFragment.mArguments.getString("path");
                    createRingtoneFragment.showResult(text);
                    return;
                }
                Log.i("create_rLogs", "set loading");
                // LoadingDialogHolder keeps the dialog in a static slot, so any earlier dialog is
                // cancelled and the slot cleared before a new holder shows one.
                Dialog loadingDialog = LoadingDialogHolder.loadingDialog;
                if(loadingDialog != null) {
                    loadingDialog.cancel();
                    LoadingDialogHolder.loadingDialog = null;
                }
                BaseActivity activity = createRingtoneFragment.activity;
                new LoadingDialogHolder(activity, createRingtoneFragment.getString(2131951712)).showLoadingDialog();
                Log.i("create_rLogs", "init main " + text);
                if(createRingtoneFragment.mArguments != null) {
                    String title = "";
                    // A non-empty text wins, with every ".mp3" removed, so "tone.mp3" becomes
                    // "tone". Otherwise the "finaltext" argument is used, and if that is null the
                    // title stays empty.
                    if(!text.equals("")) {
                        if(text.contains(".mp3")) {
                            title = text.replace(".mp3", "");
                        }
                        else {
                            title = text;
                        }
                    }
                    else if (createRingtoneFragment.mArguments.getString("finaltext") != null) {
                        title = createRingtoneFragment.mArguments.getString("finaltext");
                    }
                    int voice = createRingtoneFragment.mArguments.getInt("voice");
                    int language = createRingtoneFragment.mArguments.getInt("language");
                    boolean mix = createRingtoneFragment.mArguments.getBoolean("mix");
                    boolean asset = createRingtoneFragment.mArguments.getBoolean("asset");
                    String name = createRingtoneFragment.mArguments.getString("name");
                    int volume = createRingtoneFragment.mArguments.getInt("volume");
                    Log.i("create_rLogs", "init tss text-" + title);
                    // Any earlier engine is stopped and shut down before the new one replaces it
                    // in the field.
                    TextToSpeech tts = createRingtoneFragment.tts;
                    if(tts != null) {
                        tts.stop();
                        createRingtoneFragment.tts.shutdown();
                        createRingtoneFragment.tts = null;
                    }
                    SynthesizeOnInitListener initListener = new SynthesizeOnInitListener(createRingtoneFragment, language, voice, title, mix, asset, name, volume, 1);
                    // TextToSpeech calls its init listener asynchronously once the engine is
                    // ready; nothing here waits for that call.
                    createRingtoneFragment.tts = new TextToSpeech(activity, initListener);
                    Log.i("create_rLogs", "intents\n  voice " + voice+"\n lang " + language+" \nmix " + mix+"\n asset " + asset+"\n name"+name+ "\n volume " + volume+"\n text-" + title);
                }
                Log.i("create_rLogs", "below init");
                return;
            }
            return;
        default:
            // the action buttons are bound only once the title text could be shown
            setup: if(fragment.mView != null) {
                fragment.mView.findViewById(2131361966).setVisibility(View.VISIBLE);
                Log.i("textlogs", "" + this.text);
                // Empty text means the "finaltext" argument is shown. With no arguments, the
                // label, buttons and suggestions are all skipped, but the view is still revealed
                // and the dialog cancelled.
                if(this.text.equals("")) {
                    if(fragment.mArguments == null) {
                        break setup;
                    }
                    if(fragment.mArguments.getString("finaltext") != null) {
                        TextView textView = fragment.mView.findViewById(2131362053);
                        textView.setText(fragment.mArguments.getString("finaltext"));
                    }
                }
                else {
                    if(fragment.mView == null) {
                        break setup;
                    }
                    TextView textView = fragment.mView.findViewById(2131362053);
                    textView.setText(this.text);
                }
                // These map to RingtoneActionListener actions 3 (play), 4 (open), 5 (set ringtone)
                // and 6, which falls to its default share branch.
                fragment.mView.findViewById(2131362270).setOnClickListener(new RingtoneActionListener(fragment, 3));
                fragment.mView.findViewById(2131361967).setOnClickListener(new RingtoneActionListener(fragment, 4));
                fragment.mView.findViewById(2131362338).setOnClickListener(new RingtoneActionListener(fragment, 5));
                fragment.mView.findViewById(2131362342).setOnClickListener(new RingtoneActionListener(fragment, 6));
            }
            if(fragment.mView != null) {
                Log.i("similarlog", "setitng similar");
                if(fragment.mArguments != null) {
                    String name = fragment.mArguments.getString("name");
                    if(name != null) {
                        // A name ending in ".mp3" is replaced by an empty string, so the
                        // suggestion lines carry no name.
                        if(name.endsWith(".mp3")) name = "";
                    }
                    Log.i("similarlog", "name not null");
                    TextView suggestion1 = fragment.mView.findViewById(2131362351);
                    TextView suggestion2 = fragment.mView.findViewById(2131362352);
                    TextView suggestion3 = fragment.mView.findViewById(2131362353);
                    // The suggestion lookup runs on its own thread and hands the results to the UI
                    // thread through the activity.
                    SuggestionTask suggestionTask = new SuggestionTask(fragment, name, suggestion1, suggestion2, suggestion3);
                    new Thread(suggestionTask).start();
                }
            }
            if(fragment.mView != null) {
                fragment.mView.setVisibility(View.VISIBLE);
            }
            // Only a dialog that is showing is cancelled, and the static slot is left as it was.
            Dialog loadingDialog = LoadingDialogHolder.loadingDialog;
            if(loadingDialog != null) {
                if(loadingDialog.isShowing()) LoadingDialogHolder.loadingDialog.cancel();
            }
        }
    }
}
