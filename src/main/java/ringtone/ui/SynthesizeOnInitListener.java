/*
 * Once a TextToSpeech engine reports its init status, sets the chosen language and voice, prepares
 * an output folder and queues synthesis of the text into an .mp3 file there, then attaches a
 * RingtoneSaveListener carrying the file and the mixing options. kind picks the owner: 0 means
 * target is a LastPage using its textToSpeech field, any other value a CreateRingtoneFragment
 * using its tts field and activity. Both branches run the same steps; only the LastPage branch
 * checks for a missing engine. On a failed init nothing is synthesized, and the owner is told
 * through its UI path plus an "Error" toast.
 */
package ringtone.ui;

import android.speech.tts.TextToSpeech;
import android.speech.tts.Voice;
import android.util.Log;
import android.widget.Toast;

import app.dispatch.TaskRunnable;

import ringtone.ui2.CreateRingtoneFragment;

import java.io.File;
import java.util.HashSet;
import java.util.Locale;
import java.util.Set;

import my.name.ringtone.maker.callernameringtonemaker.LastPage;

/**
 * TTS 初始化完成后设置语音并合成铃声文件
 */
public final class SynthesizeOnInitListener implements TextToSpeech.OnInitListener {
    /**
     * 0 selects the LastPage branch and any other value the CreateRingtoneFragment branch;
     * RingtoneSaveListener then receives a literal 0 or 1 to match.
     */
    public final int kind;
    public final String text;
    public final String sourceUri;
    public final int volume;
    /**
     * Cast to LastPage or CreateRingtoneFragment according to kind, so a mismatch throws
     * ClassCastException inside onInit.
     */
    public final Object target;

    /**
     * languageIndex 1 selects hi-IN and anything else en-US; genderIndex 1 (Male) adds the male feature
     * and anything else (0, Female) female.
     */
    public final int languageIndex;
    public final int genderIndex;

    /**
     * mix writes the speech into a .cache subfolder that is emptied first; useAsset, sourceUri and
     * volume only pass on to RingtoneSaveListener.
     */
    public final boolean mix;
    public final boolean useAsset;

    /**
     * Arguments arrive in a different order from the fields; text must be non-null because onInit
     * takes its length.
     */
    public SynthesizeOnInitListener(
            Object target,
            int languageIndex,
            int genderIndex,
            String text,

            boolean mix,
            boolean useAsset,

            String sourceUri,
            int volume,
            int kind) {

        this.kind = kind;
        this.target = target;
        this.languageIndex = languageIndex;
        this.genderIndex = genderIndex;
        this.text = text;
        this.mix = mix;
        this.useAsset = useAsset;
        this.sourceUri = sourceUri;
        this.volume = volume;
    }

    @Override
    public final void onInit(int status) {
        switch (kind){
            case 0:
                // Any status other than SUCCESS goes to the failure path below.
                if (status == TextToSpeech.SUCCESS) {
                    LastPage lastPage = ((LastPage) target);
                    {
                        Log.i("create_rLogs", "tss success");
                        Log.i("create_rLogs", "setting country and voices");
                        // With no engine the voice setup is skipped, but the folder is still
                        // created or emptied before the later null check returns.
                        if (lastPage.textToSpeech != null) {
                            String language = "en";
                            String country = "US";
                            if (languageIndex == 1) {
                                language = "hi";
                                country = "IN";
                            }
                            String gender = "female";
                            if (genderIndex == 1) {
                                gender = "male";
                            }
                            Locale theLocale = new Locale(language, country);
                            lastPage.textToSpeech.setLanguage(new Locale(language, country));

                            // Only the pairs (0,1), (1,0) and (1,1) are named explicitly; (0,0)
                            // and any out-of-range index fall to the English female name, while
                            // the locale and gender feature follow their own checks above.
                            String name = "en-us-x-sfg#male_1-local";
                            if (languageIndex == 0 && genderIndex == 1) {
                                name = "en-us-x-sfg#male_1-local";
                            } else if (languageIndex == 1 && genderIndex == 0) {
                                name = "hi-in-x-cfn#female_1-local";
                            } else if (languageIndex == 1 && genderIndex == 1) {
                                name = "hi-in-x-cfn#male_1-local";
                            } else {
                                name = "en-us-x-sfg#female_1-local";
                            }
                            // The feature set holds one entry, "male" or "female", matching
                            // genderIndex.
                            Set<String> features = new HashSet<>();
                            features.add(gender);
                            // false means the voice needs no network connection.
                            Voice selectedVoice = new Voice(name, theLocale, Voice.QUALITY_HIGH, Voice.LATENCY_LOW, false, features);
                            lastPage.textToSpeech.setVoice(selectedVoice);
                        }
                        Log.i("create_rLogs", "below c v");
                        String fileName = null;
                        String trimmedString;
                        // The file name is at most 30 characters of the text plus ".mp3": "Hello"
                        // gives "Hello.mp3", a 45-character text keeps characters 0 to 29, and an
                        // empty text gives ".mp3".
                        if (text.length() > 30) {
                            trimmedString = text.substring(0, 30);
                        } else {
                            trimmedString = text;
                        }
                        fileName = trimmedString + ".mp3";
                        Log.i("create_rLogs", "folder creation");
                        File ringtoneFolder = lastPage.getExternalFilesDir(null);
                        String folderName;
                        // Mixing writes into a hidden .cache subfolder of the folder named by the
                        // string resource; otherwise the file goes straight into that folder.
                        if (mix) {
                            folderName = lastPage.getString(2131951655) + "/.cache";
                        } else {
                            folderName = lastPage.getString(2131951655);
                        }
                        File folder = new File(ringtoneFolder, folderName);// 创建新的存储目录的引用
                        if (!folder.exists()) {// 不存在就创建，存在且需清理缓存时删除其中的文件
                            folder.mkdirs();
                        } else {
                            // Only a mixing run clears files, and only entries directly inside
                            // .cache, since File.delete does not remove a non-empty folder;
                            // listFiles returns null on an I/O error, which the check skips.
                            if (mix) {
                                File[] files = folder.listFiles();
                                if (files != null && files.length > 0) {
                                    for (File f : files) {
                                        f.delete();
                                    }
                                }
                            }
                        }
                        String filePath = folder.getPath() + "/" + fileName;
                        File file = new File(filePath);
                        Log.i("create_rLogs", "final file path");
                        Log.i("create_rLogs", "version above");
                        // Second check: returns with neither synthesis nor listener when the
                        // engine is absent.
                        if (lastPage.textToSpeech == null) {
                            Log.i("create_rLogs", "tss null return");
                            return;
                        }
                        Log.i("create_rLogs", "styntesising to file");
                        // Queues the whole text, not the trimmed name, under the utterance id
                        // "savenomix" in either mode.
                        lastPage.textToSpeech.synthesizeToFile(text, null, file, "savenomix");
                        // Clears any earlier progress listener before the new one is attached.
                        lastPage.textToSpeech.setOnUtteranceProgressListener(null);

                        // The listener receives the page, the mixing flag, the target file and the
                        // remaining options, with 0 as its last argument here and 1 in the
                        // fragment branch.
                        lastPage.textToSpeech.setOnUtteranceProgressListener(
                                new RingtoneSaveListener(lastPage, mix, file, useAsset, sourceUri, volume, text,0)
                        );

                    }

                } else {
                    ((LastPage) target).showResultOnUi();
                    // Failure path: the page's showResultOnUi runs first and the toast uses the
                    // application context.
                    Toast.makeText(((LastPage) target).getApplicationContext(), "Error", Toast.LENGTH_LONG).show();

                }
                break;
            // Mirrors kind 0 for a CreateRingtoneFragment, taking the storage directory from its
            // activity and strings from the fragment.
            default:
                if (status == TextToSpeech.SUCCESS) {
                    Log.i("create_rLogs", "tss success");
                    Log.i("create_rLogs", "setting country and voices");
                    String language = "en";
                    String country = "US";
                    if (languageIndex == 1) {
                        language = "hi";
                        country = "IN";
                    }
                    String gender = "female";
                    if (genderIndex == 1) {
                        gender = "male";
                    }
                    Locale theLocale = new Locale(language, country);
                    ((CreateRingtoneFragment) target).tts.setLanguage(new Locale(language, country));

                    String name = "en-us-x-sfg#male_1-local";
                    if (languageIndex == 0 && genderIndex == 1) {
                        name = "en-us-x-sfg#male_1-local";
                    } else if (languageIndex == 1 && genderIndex == 0) {
                        name = "hi-in-x-cfn#female_1-local";
                    } else if (languageIndex == 1 && genderIndex == 1) {
                        name = "hi-in-x-cfn#male_1-local";
                    } else {
                        name = "en-us-x-sfg#female_1-local";
                    }
                    Set<String> features = new HashSet<>();
                    features.add(gender);
                    Voice selectedVoice = new Voice(name, theLocale, Voice.QUALITY_HIGH, Voice.LATENCY_LOW, false, features);
                    ((CreateRingtoneFragment) target).tts.setVoice(selectedVoice);

                    Log.i("create_rLogs", "below c v");
                    String fileName = null;
                    String trimmedString;
                    if (text.length() > 30) {
                        trimmedString = text.substring(0, 30);
                    } else {
                        trimmedString = text;
                    }
                    fileName = trimmedString + ".mp3";
                    Log.i("create_rLogs", "folder creation");
                    File ringtoneFolder = ((CreateRingtoneFragment) target).activity.getExternalFilesDir(null);
                    String folderName;
                    if (mix) {
                        folderName = ((CreateRingtoneFragment) target).getString(2131951655) + "/.cache";
                    } else {
                        folderName = ((CreateRingtoneFragment) target).getString(2131951655);
                    }
                    File folder = new File(ringtoneFolder, folderName);// 创建新的存储目录的引用
                    if (!folder.exists()) {// 不存在就创建，存在且需清理缓存时删除其中的文件
                        folder.mkdirs();
                    } else {
                        // Same clearing rule as kind 0: only a mixing run empties .cache.
                        if (mix) {
                            File[] files = folder.listFiles();
                            if (files != null && files.length > 0) {
                                for (File f : files) {
                                    f.delete();
                                }
                            }
                        }
                    }
                    String filePath = folder.getPath() + "/" + fileName;
                    File file = new File(filePath);
                    Log.i("create_rLogs", "final file path");
                    Log.i("create_rLogs", "version above");
                    ((CreateRingtoneFragment) target).tts.synthesizeToFile(text,
                            null, file, "savenomix");
                    ((CreateRingtoneFragment) target).tts.setOnUtteranceProgressListener(
                            new RingtoneSaveListener(((CreateRingtoneFragment) target), mix, file, useAsset, sourceUri, volume, text,1)
                    );
                } else {
                    ((CreateRingtoneFragment) target).activity.runOnUiThread(
                            new TaskRunnable(18, ((CreateRingtoneFragment) target))
                    );
                    // The error path hands TaskRunnable 18 to the UI thread through the activity,
                    // then shows the toast with the activity as context.
                    Toast.makeText(((CreateRingtoneFragment) target).activity, "Error", Toast.LENGTH_LONG).show();
                }
                break;
        }
    }
}
