/*
 * Activity that shows a loading layout and starts a background TaskRunner with code 13 and a
 * language name, hindi or english. The language comes from the launching intent when its lang
 * extra is 1, and otherwise from the saved type in the lang preferences. Its banner ad pauses and
 * resumes with the activity. Leaving by back or up reopens NewCreateRingtone.
 */
package my.name.ringtone.maker.callernameringtonemaker;

import app.dispatch.TaskRunner;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;

import base.BaseActivity;

import config.AppState;

import ringtone.ui.InterstitialManager;

import ads.BannerAdHolder;

public class TextList extends BaseActivity {
    public final BannerAdHolder bannerAd = new BannerAdHolder("txtLst");



    @Override
    public void attachBaseContext(Context newBase) {
        super.attachBaseContext(AppState.withLocale(newBase));

    }

    /**
     * Finishes first so this screen leaves the back stack, then opens NewCreateRingtone in its
     * place.
     */
    @Override
    public void onBackPressed() {
        finish();
        startActivity(new Intent(this, NewCreateRingtone.class));
        super.onBackPressed();
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AppState.refreshHomeAd = true;

        String selectedLanguage;

        // Missing extras default to 0, so without a lang extra the preference is used. Example:
        // lang=1 with lang2=1 gives hindi, while lang=1 with lang2 absent gives english.
        int intentLang = getIntent().getIntExtra("lang", 0);
        if (intentLang == 1) {
            // Intent provided language selection
            int lang2 = getIntent().getIntExtra("lang2", 0);
            selectedLanguage = (lang2 == 1) ? "hindi" : "english";
        } else {
            // Load language from SharedPreferences
            SharedPreferences settings = getSharedPreferences("lang", 0);
            int savedLang = settings.getInt("type", 0);
            // Any saved value other than 1 selects english, including the default 0 when nothing
            // is stored.
            selectedLanguage = (savedLang == 1) ? "hindi" : "english";
        }

        selectLanguage(selectedLanguage);
    }

    @Override
    public void onPause() {
        super.onPause();
        bannerAd.pauseBanner();
    }

    @Override
    public void onResume() {
        super.onResume();
        bannerAd.resumeBanner();
    }

    @Override
    public boolean onSupportNavigateUp() {
        finish();
        // Unlike onBackPressed, the up path also calls InterstitialManager.countCheck before
        // reopening NewCreateRingtone.
        InterstitialManager.countCheck();
        startActivity(new Intent(this, NewCreateRingtone.class));
        return super.onSupportNavigateUp();
    }


    public void selectLanguage(final String language) {
        setContentView(R.layout.loading);
        // The work runs on a new thread, so onCreate returns with the loading layout on screen.
        new Thread(new TaskRunner(this, 13, language)).start();
    }

}
