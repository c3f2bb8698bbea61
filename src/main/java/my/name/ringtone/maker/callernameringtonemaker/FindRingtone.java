package my.name.ringtone.maker.callernameringtonemaker;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.widget.EditText;

import config.AppState;

import ads.BannerAdHolder;
import app.adapter.TaggedAdapter;
import base.BaseActivity;
import ringtone.common.ResultListHost;
import ringtone.ui.PhraseLinesTask;
import ringtone.ui.ClickHandler;
import ringtone.ui.LanguageDialogClickListener;

/**
 * Finds ringtone lines for a typed name: a search form, then the lines built from the phrase table
 * in the chosen language; the name and language can be changed from the result list.
 */
public class FindRingtone extends BaseActivity implements ResultListHost {
    public static int defaultValue = 0;

    /** Told after a banner was put on the screen, when notifyOnBanner is set. */
    public interface BannerObserver {
        void onBannerAdded();
    }

    public String searchText;
    public String enteredName;
    public int languageIndex;
    public boolean notifyOnBanner = false;
    public BannerObserver bannerObserver;
    public final BannerAdHolder bannerAd = new BannerAdHolder("PgFnd");

    @Override
    public void attachBaseContext(Context base) {
        super.attachBaseContext(AppState.withLocale(base));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_find);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            setTitle(getString(R.string.title_trim));
        }
        EditText name = findViewById(R.id.enter_name);
        findViewById(R.id.search).setOnClickListener(new ClickHandler(this, 2, name));
    }

    /** Searches for the name last entered in the search form. */
    public void search(int languageIndex, String language) {
        enteredName = searchText;
        loadLanguage(languageIndex, language);
    }

    /** Builds the lines for enteredName in language on a worker thread, showing a loading page meanwhile. */
    public void loadLanguage(int languageIndex, String language) {
        this.languageIndex = languageIndex;
        setContentView(R.layout.loading);
        new Thread(new PhraseLinesTask(this, language, languageIndex, 0)).start();
    }

    /** The result list is shown: wire the name/language dialog and load the banner. */
    public void onListReady() {
        findViewById(R.id.change_name).setOnClickListener(v -> {
            Dialog dialog = new Dialog(this);
            dialog.setContentView(R.layout.dialog_find_name);
            ((EditText) dialog.findViewById(R.id.input_name)).setText(enteredName);
            dialog.findViewById(R.id.hindi).setOnClickListener(new LanguageDialogClickListener(this, dialog, 0));
            dialog.findViewById(R.id.english).setOnClickListener(new LanguageDialogClickListener(this, dialog, 1));
            dialog.findViewById(R.id.ok).setOnClickListener(new LanguageDialogClickListener(this, dialog, 2));
            dialog.show();
        });
        bannerAd.loadBanner(this, new TaggedAdapter(1, this));
    }

    @Override
    public boolean onSupportNavigateUp() {
        finish();
        return true;
    }
}
