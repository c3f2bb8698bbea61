/*
 * Static screen that inflates activity_license under the context from AppState.withLocale, with an
 * Up arrow that finishes it.
 */
package my.name.ringtone.maker.callernameringtonemaker;

import android.content.Context;
import android.os.Bundle;

import config.AppState;

import base.BaseActivity;

/**
 * The license of the fonts the screens use.
 */
public class License extends BaseActivity {

    @Override
    public void attachBaseContext(Context base) {
        super.attachBaseContext(AppState.withLocale(base));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_license);
        // The action bar may be absent, so the Up arrow is enabled only when one exists.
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
