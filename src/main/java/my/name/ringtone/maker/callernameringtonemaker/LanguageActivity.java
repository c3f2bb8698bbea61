/*
 * First-run screen whose two buttons each get a LanguagePickClickListener, which stores the
 * choice, clears the task and opens NewHomepage.
 */
package my.name.ringtone.maker.callernameringtonemaker;

import android.content.Context;
import android.os.Bundle;

import config.AppState;

import base.BaseActivity;
import ringtone.ui.LanguagePickClickListener;

/**
 * First-run language choice: Hindi or English.
 */
public class LanguageActivity extends BaseActivity {
    public static final int DEFAULT_FLAG = 0;

    @Override
    public void attachBaseContext(Context base) {
        super.attachBaseContext(AppState.withLocale(base));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_language);
        // Kind 0 selects Hindi and 1 English; any other kind would also select English.
        findViewById(R.id.hindi).setOnClickListener(new LanguagePickClickListener(this, 0));
        findViewById(R.id.english).setOnClickListener(new LanguagePickClickListener(this, 1));
    }
}
