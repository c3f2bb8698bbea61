package my.name.ringtone.maker.callernameringtonemaker;

import android.content.Context;
import android.os.Bundle;

import com.bumptech.glide.d_2;

import base.BaseActivity;

/**
 * The license of the fonts the screens use.
 */
public class License extends BaseActivity {

    @Override
    public void attachBaseContext(Context base) {
        super.attachBaseContext(d_2.F(base));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_license);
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
