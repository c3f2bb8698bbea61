/*
 * Static screen that inflates activity_about and offers an Up arrow that simply finishes the
 * activity; the context is first wrapped through AppState.withLocale.
 */
package my.name.ringtone.maker.callernameringtonemaker;

import android.content.Context;
import android.os.Bundle;

import config.AppState;

import base.BaseActivity;

/**
 * The app's name, version and what it does.
 */
public class About extends BaseActivity {

    @Override
    public void attachBaseContext(Context base) {
        // The context returned by AppState.withLocale, not base, becomes this activity's base
        // context.
        super.attachBaseContext(AppState.withLocale(base));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_about);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
    }

    @Override
    public boolean onSupportNavigateUp() {
        finish();
        return true;
    }
}
