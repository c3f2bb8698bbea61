/*
 * Once the TTS engine reports its init status, this sets up the host screen's TextToSpeech: it
 * picks a locale from language, builds a local high-quality voice tagged with a gender feature,
 * and attaches a TtsProgressListener. kind decides how host is cast, so a mismatched host throws
 * ClassCastException when init completes. The host's textToSpeech field is shared state that must
 * be assigned before this callback fires; while it is null, each step that needs it is skipped.
 * For NewCreateRingtone, success and failure both end by posting RingtoneTask 3 to the UI thread,
 * while MoreActivity only logs on failure.
 */
package ringtone.ui;

import android.speech.tts.TextToSpeech;
import android.speech.tts.Voice;
import android.util.Log;

import java.util.HashSet;
import java.util.Locale;
import java.util.Set;

import my.name.ringtone.maker.callernameringtonemaker.MoreActivity;
import my.name.ringtone.maker.callernameringtonemaker.NewCreateRingtone;

// Configures language, voice and progress listener once TTS is ready, for MoreActivity (kind 0) or NewCreateRingtone
public final class VoiceSetupInitListener implements TextToSpeech.OnInitListener {
    /**
     * language 0 means en-US and 1 means hi-IN. Any other value falls back to en-US and leaves
     * selectedVoice null.
     */
    public final int language;
    /**
     * gender 0 picks the female voice; any other value picks the male one.
     */
    public final int gender;
    /**
     * Typed as the common base so one class serves both screens; onInit casts it to the concrete
     * screen chosen by kind.
     */
    public final base.BaseActivity host;
    /**
     * 0 selects the MoreActivity branch; every other value, including negatives, selects the
     * NewCreateRingtone branch.
     */
    public final int kind;

    public VoiceSetupInitListener(base.BaseActivity host, int language, int gender, int kind) {
        this.kind = kind;
        this.host = host;
        this.language = language;
        this.gender = gender;
    }

    /**
     * The status i is 0 (TextToSpeech.SUCCESS) on success. Only then are the language, voice and
     * listener configured.
     */
    @Override
    public final void onInit(int i) {
        int gender = this.gender;
        int language = this.language;
        base.BaseActivity host = this.host;
        // Stays null unless the engine is present and language is 0 or 1, so that null voice is
        // what setVoice receives otherwise.
        Voice selectedVoice = null;
        switch (kind) {
            case 0:
                MoreActivity activity = (MoreActivity) host;
                Locale locale = null;
                if (i == TextToSpeech.SUCCESS) {
                    // Worked mapping: language 1 gives hi-IN, while 0 and any other value such as
                    // 2 give en-US; only the voice step tells 0 apart from other values.
                    if (language == 1) {
                        locale = new Locale("hi", "IN");
                    } else if (language == 0) {
                        locale = new Locale("en", "US");
                    } else {
                        locale = new Locale("en", "US");
                    }
                    // textToSpeech is null-checked before each use because the field may be unset.
                    if (activity.textToSpeech != null) {
                        activity.textToSpeech.setLanguage(locale);
                    }
                    if (activity.textToSpeech != null) {
                        if (language == 0) {
                            // The feature set holds one tag, female for gender 0 and male
                            // otherwise, so gender 2 with language 0 yields
                            // en-us-x-sfg#male_1-local with features {male}.
                            Set<String> features = new HashSet();
                            String str = "female";
                            if (gender == 0) {
                                features.add(str);
                            } else {
                                features.add("male");
                            }
                            // The voice name and the feature tag are both chosen from gender, so
                            // they always agree on the same gender.
                            if (gender == 0) {
                                // false means the voice does not require a network.
                                selectedVoice = new Voice("en-us-x-sfg#female_1-local", locale, Voice.QUALITY_HIGH, Voice.LATENCY_LOW, false, features);
                            } else {
                                selectedVoice = new Voice("en-us-x-sfg#male_1-local", locale, Voice.QUALITY_HIGH, Voice.LATENCY_LOW, false, features);
                            }
                        } else if (language == 1) {
                            Set<String> features = new HashSet();
                            String str = "female";
                            if (gender == 0) {
                                features.add(str);
                            } else {
                                features.add("male");
                            }
                            if (gender == 0) {
                                // Hindi voices mirror the English branch; e.g. language 1 and
                                // gender 0 give hi-in-x-cfn#female_1-local.
                                selectedVoice = new Voice("hi-in-x-cfn#female_1-local", locale, Voice.QUALITY_HIGH, Voice.LATENCY_LOW, false, features);
                            } else {
                                selectedVoice = new Voice("hi-in-x-cfn#male_1-local", locale, Voice.QUALITY_HIGH, Voice.LATENCY_LOW, false, features);
                            }
                        }
                        // For a language other than 0 or 1, this passes a null voice.
                        activity.textToSpeech.setVoice(selectedVoice);
                    }
                    if (activity.textToSpeech != null) {
                        // The old listener is cleared before one TtsProgressListener of kind 0 is
                        // registered.
                        activity.textToSpeech.setOnUtteranceProgressListener(null);
                        activity.textToSpeech.setOnUtteranceProgressListener(new TtsProgressListener(activity, 0));
                    }
                    // Logged even when textToSpeech was null and nothing was configured, so this
                    // line alone does not prove setup happened.
                    Log.i("speechlogs", "changed");
                    return;
                }
                // On a failed init MoreActivity gets no language, voice or listener, and nothing
                // else is signalled to the screen.
                Log.i("speechlogs", "error");
                return;

            default:
                // Same locale and voice rules as the MoreActivity branch, applied to
                // NewCreateRingtone's own textToSpeech field.
                NewCreateRingtone ringtone = (NewCreateRingtone) host;
                Locale locale2 = null;
                if (i == TextToSpeech.SUCCESS) {
                    if (language == 1) {
                        locale2 = new Locale("hi", "IN");
                    } else if (language == 0) {
                        locale2 = new Locale("en", "US");
                    } else {
                        locale2 = new Locale("en", "US");
                    }
                    // Each use is guarded separately, matching the other branch, so a null engine
                    // skips language, voice and listener but not the posted task.
                    if (ringtone.textToSpeech != null) {
                        ringtone.textToSpeech.setLanguage(locale2);
                    }
                    if (ringtone.textToSpeech != null) {
                        if (language == 0) {
                            Set<String> features2 = new HashSet();
                            String str2 = "female";
                            if (gender == 0) {
                                features2.add(str2);
                            } else {
                                features2.add("male");
                            }
                            if (gender == 0) {
                                selectedVoice = new Voice("en-us-x-sfg#female_1-local", locale2, Voice.QUALITY_HIGH, Voice.LATENCY_LOW, false, features2);
                            } else {
                                selectedVoice = new Voice("en-us-x-sfg#male_1-local", locale2, Voice.QUALITY_HIGH, Voice.LATENCY_LOW, false, features2);
                            }
                        } else if (language == 1) {
                            Set<String> features2 = new HashSet();
                            String str2 = "female";
                            if (gender == 0) {
                                features2.add(str2);
                            } else {
                                features2.add("male");
                            }
                            if (gender == 0) {
                                selectedVoice = new Voice("hi-in-x-cfn#female_1-local", locale2, Voice.QUALITY_HIGH, Voice.LATENCY_LOW, false, features2);
                            } else {
                                selectedVoice = new Voice("hi-in-x-cfn#male_1-local", locale2, Voice.QUALITY_HIGH, Voice.LATENCY_LOW, false, features2);
                            }
                        }
                        ringtone.textToSpeech.setVoice(selectedVoice);
                    }
                    Log.i("uttlogs", "setting listner");
                    // Unlike the MoreActivity branch, no null listener is set first; the new
                    // TtsProgressListener is attached directly.
                    if (ringtone.textToSpeech != null) {
                        // NewCreateRingtone uses TtsProgressListener kind 1, and MoreActivity uses
                        // kind 0.
                        ringtone.textToSpeech.setOnUtteranceProgressListener(new TtsProgressListener(ringtone, 1));
                    }
                    Log.i("speechlogs", "changed");
                    // RingtoneTask 3 is posted whether initialization succeeds or fails, so this
                    // screen always moves on.
                    ringtone.runOnUiThread(new RingtoneTask(ringtone, 3));
                    return;
                }
                // On failure the task is posted before logging, so the screen's follow-up on the
                // UI thread does not depend on a configured engine.
                ringtone.runOnUiThread(new RingtoneTask(ringtone, 3));
                Log.i("speechlogs", "error");
                return;
        }
    }
}
