/*
 * Shows the help screen: it fills a vertical RecyclerView with a fixed list of help lines and may
 * show a banner ad below it. An int named "language" in the "agree" preferences picks English or
 * Hindi, and both lists go through MultiModeAdapter in the same way. A single BannerAdHolder is
 * loaded in onCreate and then paused, resumed and destroyed by the matching lifecycle callbacks.
 * Both the back button and the up arrow set RESULT_OK before the activity finishes.
 */
package my.name.ringtone.maker.callernameringtonemaker;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import consent.ConfigHolder;

import ads.AdPolicy;
import config.AppState;

import base.BaseActivity;

import ringtone.ui.AdCallbackHandler;
import ringtone.ui.MultiModeAdapter;
import ringtone.ui.InterstitialManager;

import ads.BannerAdHolder;

import app.version.info.MultiTypeHolder;

public class HelpActivity extends BaseActivity {

    /**
     * This one holder is shared by onCreate, which loads it, and by onPause, onResume and
     * onDestroy, which forward the lifecycle to it, so all of them act on the same banner.
     */
    public final BannerAdHolder bannerAd = new BannerAdHolder("PgHlp");

    @Override
    public final void attachBaseContext(Context newBase) {
        // attachBaseContext runs before onCreate, so wrapping the context here makes every
        // resource looked up later, including the help title, use the locale chosen by
        // AppState.withLocale.
        super.attachBaseContext(AppState.withLocale(newBase));
    }

    @Override
    public final void onBackPressed() {
        // The result has to be set before super.onBackPressed finishes the activity, or the caller
        // would not receive RESULT_OK.
        setResult(RESULT_OK);
        super.onBackPressed();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Sets the shared static flag every time the help screen is created. Nothing in this class
        // resets it, so whatever reads it later sees true once this screen has been opened.
        AppState.refreshHomeAd = true;
        setContentView(R.layout.help_activity);
        // The action bar can be null, depending on the theme. When it is missing, neither the up
        // arrow nor the title is set, and the rest of onCreate still runs.
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            setTitle(getString(R.string.help));
        }
        this.getWindow().setBackgroundDrawable(new ColorDrawable(getResources().getColor(R.color.windowBg)));
        SharedPreferences preferences = this.getSharedPreferences("agree", Context.MODE_PRIVATE);
        // A missing key also reads as 0, so a fresh install gets English. Any non-zero value, for
        // example 1 or 2, falls through to the Hindi list.
        if (preferences.getInt("language", 0) == 0) {
            // A flat list in display order. Section headings such as "Buttons", "HomePage" and
            // "Settings" sit inline just before their step lines, and nothing in the array marks
            // which entries are headings.
            String[] helpText = {"Create name ringtone in one click",
                    "On the HomePage enter your name and click on Get Ringtone button.",
                    "On the next screen, select any ringtone from list.",
                    "On the next screen, your ringtone will be created",
                    "Create ringtone of your choice.",
                    "To create ringtone of your choice, click on create new ringtone on the HomeScreen.",
                    "On the next Screen choose title",
                    "enter your name",
                    "choose main ringtone",
                    "choose language",
                    "choose voice",
                    "click on play to play ringtone, to create, click on create ringtone.",
                    "Add your own text to ringtone.",
                    "Click on crete new ringtone. On the next screen click on the add button at the top left corner.",
                    "On the next screen, enter your text for ringtone in the box and click add.",
                    "You can add or remove your added text. To remove click on delete button.",
                    "To use your added text as ringtone go to create new ringtone page ringtone text.",
                    "Select your added text and done.",
                    "Ringtone with music background",
                    "To create ringtone with music as background click on create new ringtone on the HomePage.",
                    "Choose title, enter name, select ringtone etc.",
                    "Click on music icon on the top",
                    "On the next page select a music or,",
                    "you can select custom music from your phone also.",
                    "Click on create ringtone and done. You ringtone will be created in few seconds.",
                    "Buttons",
                    "Play: Click on this button to play ringtone.",
                    "Set: Click on this button to set ringtone as default ringtone to your phone.",
                    "Share: to share with your friends. Or, if you created ringtone with your friend's, use this button to share with them.",
                    "Set to contact: Sets ringtones to a specific contact. It required contact permission to show your list of contacts. Choose any contact to set ringtone. Or Choose all contact if you want to set that particular ringtone to all contacts.",
                    "HomePage",
                    "Find Ringtone: Enter your name and click on find ringtone to get your name ringtone.",
                    "Create new ringtone: You can create customised name ringtone with music and custom texts.",
                    "Saved: View all your created ringtones here.",
                    "Help: View help context if you want to know how to use this app.",
                    "Share: You can share this app with your friends.",
                    "More: Get more apps created by us.",
                    "Menu - Exit : to exit this app.",
                    "Menu - Privacy policy : Read our privacy policy.",
                    "Settings",
                    "Permission list are show on the top of setting page.",
                    "If you want to disable provided permission to this app click on change permission.",
                    "It will take you to the phone setting of where you can change permission for this app.",
                    "Language: Choose your language.",
                    "Remove set ringtone",
                    "Open phone setting and go to sound option",
                    "On the next page you get an option similar to ringtone, you can change your ringtone there.",
                    "to remove contact ringtone, just open contact and choose that contact on which you have already set ringtone",
                    "remove or change the default ringtone from that specific contact",
                    "Note that, based on devices setting ringtone option might be different.",
                    "Hope you understand how to use this app. Feel free to share your suggestion with use. Click on contact us button to share your feedback."};

            // The same setup as in the Hindi branch. Only the array passed to MultiModeAdapter
            // changes, and the mode argument stays 0 in both.
            RecyclerView helpList = findViewById(R.id.help_rv);
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(1);
            helpList.setLayoutManager(linearLayoutManager);
            helpList.setAdapter(new MultiModeAdapter(helpText,0,HelpActivity.this));
        } else {

            // Follows the English sections in the same order, so both languages show the same
            // structure of headings and steps.
            String[] helpText = {"नाम का रिंगटोन एक क्लिक में बनाए!",
                    "होमपेज पर अपना लिखें और 'रिंगटोन पाए' बटन पर दबाएँ",
                    "अगले पेज पर, किसी भी रिंगटोन पर क्लिक करें.",
                    "अगले पेज पर, आपका रिंगटोन बान जाएगा",
                    "अपने इच्छानुशार रिंगटोन बनाएँ",
                    "इच्छानुशार रिंगटोन बनाने के लिए, मुख्य पेज पर नए रिंगटोन बनाए वाले बटन पर क्लिक करें",
                    "अब अगले पेज पर",
                    "अपना नाम लिखें",
                    "कोई रिंगटोन चुनें",
                    "भाषा चुनें",
                    "कोई आवाज़ चुनें",
                    "बजाएँ बटन पर क्लिक करके रिंगटोन बजाए, बनाने के लिए 'रिंगटोन बनाए' बटन पर क्लिक करें",
                    "खुद के वाक्य रिंगटोन में जोड़ें",
                    "'नया रिंगटोन बनाए' बटन पर क्लिक करें. अगले पेज पर 'जोड़े' के बटन पर क्लिक करें जोकी है ऊपर दाएँ तरफ़",
                    "अगले पेज पर, अपने वाक्य को लिखें और 'जोड़ें' बटन पर क्लिक करें",
                    "अपने जोड़े हुए रिंगटोन को डिलीट करने के लिए, 'डिलीट' बटन पर क्लिक करें",
                    "अपने जोड़े हुए वाक्य का उपयोग 'अपने नाम के रिंगटोन' में करने के लिए",
                    "दुबारा रिंगटोन बनाए पेज पर जाकर 'जोड़ा हुआ रिंगटोन' सलेक्ट करें",
                    "म्यूज़िक के साथ रिंगटोन बनाए",
                    "म्यूज़िक के साथ रिंगटोन बनाने के लिए 'नए रिंगटोन बनाए' बटन पर क्लिक करें",
                    "टाइटल चुने, रिंगटोन चुने, आवाज़ चुनें इत्यादि",
                    "उसी पेज पर सबसे ऊपर 'म्यूज़िक के आइकॉन' पर क्लिक करें",
                    "अगले पेज पर म्यूज़िक लिस्ट से कोई म्यूज़िक चुने",
                    "या आप खुद के फ़ोन से भी म्यूज़िक चुन सकते हैं",
                    "रिंगटोन बनाए बटन पर क्लिक करें. आपका रिंगटोन कुछ ही सेकंड में तैयार हो जाएगा",
                    "बटन के उपयोग",
                    "बजाएँ: इस बटन पर क्लिक करने से रिंगटोन बजेगा.",
                    "सेट: इस बटन पर क्लिक करने से रिंगटोन आपके फ़ोन में से होगा.",
                    "शेयर: अपने दोस्तों के साथ रिंगटोन को शेयर कर सकते हैं. या फिर, अपने दोस्तों के नाम का रिंगटोन बनाकर, इस बटन का उपयोग करके उनके साथ शेयर कर सकते हैं.",
                    "कांटैक्ट पर रिंगटोन सेट करें: यह बटन किसी एक कांटैक्ट पर चुने हुए रिंगटोन को सेट करता है. पर कांटैक्ट पर रिंगटोन सेट करने के लिए कांटैक्ट परमिशन की आवश्यकता होती है. किसी एक कांटैक्ट को चुने और उसपर रिंगटोन सेट होगा. या फिर सभी पर सेट करने के लिए सभी कांटैक्ट को चुनें",
                    "मुख्य पेज - होमपेज",
                    "रिंगटोन पाए: अपना नाम लिखें और इस बटन पर क्लिक करें अपने नाम का रिंगटोन पाने के लिए",
                    "नया रिंगटोन बनाए: अपने इच्छा के अनुशार पसंदीदा नाम के रिंगटोन को बनाए इस बटन पर क्लिक करके",
                    "सेव: आपके बनाए हुए सारे रिंगटोन एस पेज पर मिलेंगे.",
                    "सहायता: अगर आप इस एप का उपयोग करने में परेशानी का सामना कर रहें है तो इस पेज पर जाएँ",
                    "शेयर: दोस्तों के साथ इस एप को शेयर करें",
                    "और: हमारे  द्वारा बनाए गये और एप्स",
                    "मेनू - बंद करें : एप को बंद करने के लिए.",
                    "मेनू - प्राइवेसी पॉलिसी : प्राइवसी पॉलिसी पढ़ें",
                    "सेट्टिंग",
                    "सबसे ऊपर इस एप के लिए ज़रूरी परमिशन की लिस्ट दी गयी है",
                    "अगर अपने इस एप को कोई परमिशन दिया है और आप उसे बंद करना चाहते हैं तो परमिशन बदले बटन पर क्लिक करें",
                    "यह आपको आपके फ़ोन के सेट्टिंग में ले जाएगा जहां पर आप इस एप के लिए परमिशन को बदल सकते हैं",
                    "भाषा: एप की भाषा चुन सकते हैं",
                    "सेट किए हुए रिंगटोन को हटाए",
                    "फ़ोन की सेट्टिंग खोलें और साउंड का विकल्प चुनें",
                    "अगले पेज पर आपको रिंगटोन से मिलता जुलता विकल्प मिलेगा, वहाँ से आप रिंगटोन को बदल सकते हैं.",
                    "कांटैक्ट से रिंगटोन हटाने के लिए, कांटैक्ट एप को खोलें और उस कांटैक्ट को चुने जिसपर अपने रिंगटोन से किया है",
                    "अब वह से आप उस कांटैक्ट के लिए दूसरा रिंगटोन चुन सकते हैं",
                    "ध्यान रखें रिंगटोन सेट्टिंग का विकल्प अलग-अलग फ़ोन में अलग-अलग तरह के रहते हैं",
                    "उम्मीद करते है कि आपको इस एप के बारे में जानकारी मिली होगी. आप हमारे साथ अपने सुझाव साझा कर सकते हैं. साझा करने के लिए सेट्टिंग पेज से 'सम्पर्क करे' बटन पर क्लिक करें"};

            RecyclerView helpList = findViewById(R.id.help_rv);
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(1);
            helpList.setLayoutManager(linearLayoutManager);
            helpList.setAdapter(new MultiModeAdapter(helpText,0,HelpActivity.this));
        }

        // The banner is only considered while the counter has not passed the cap; equality still
        // counts, so ctr 3 with maxCtr 3 goes in. Above the cap, the banner is neither loaded nor
        // hidden, and the help_banner view stays as the layout defines it.
        if (AdPolicy.ctr <= AdPolicy.maxCtr){
            // Both conditions must hold: the policy flag for the help banner, and canRequest on
            // the ConfigHolder. The cast expects the handler's target to be a ConfigHolder.
            if (AdPolicy.helpBanner && ((ConfigHolder) AdCallbackHandler.getInstance(getApplicationContext()).target).canRequest()) {
                // The MultiTypeHolder built with this activity is passed to loadBanner together
                // with the activity.
                MultiTypeHolder multiTypeHolder = new MultiTypeHolder(27, HelpActivity.this);
                bannerAd.loadBanner(HelpActivity.this, multiTypeHolder);
            } else {
                // Looked up with a null check, so layouts without a help_banner view still work.
                // GONE removes the container from the layout, so no empty space is left where the
                // ad would go.
                if (findViewById(R.id.help_banner) != null) {
                    findViewById(R.id.help_banner).setVisibility(View.GONE);
                }
            }
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Runs after the superclass teardown, so each help screen releases its own banner when it
        // is destroyed.
        bannerAd.destroyBanner();
    }

    @Override
    public final void onPause() {
        super.onPause();
        // Pauses the banner together with the activity.
        bannerAd.pauseBanner();
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Resumes the banner only after the superclass has resumed the activity.
        bannerAd.resumeBanner();
    }

    @Override
    public final boolean onSupportNavigateUp() {
        // As on the back button, RESULT_OK is set before finishing so the caller gets it.
        setResult(RESULT_OK);
        // Only the up arrow calls countCheck; the hardware back path in onBackPressed does not.
        InterstitialManager.countCheck();
        // Finishes through the back path first, then returns the superclass's onSupportNavigateUp
        // result to the framework.
        super.onBackPressed();
        return super.onSupportNavigateUp();
    }
}
