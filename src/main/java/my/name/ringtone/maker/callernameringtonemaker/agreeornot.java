/*
 * Shows the loading layout, then runs TaskRunnable code 16 after 200 ms on the handler of the
 * creating thread, which for onCreate is the main thread.
 */
package my.name.ringtone.maker.callernameringtonemaker;

import app.dispatch.TaskRunnable;

import android.os.Bundle;
import android.os.Handler;

import base.BaseActivity;

public class agreeornot extends BaseActivity {

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.loading);

        Handler handler = new Handler();
        handler.postDelayed(new TaskRunnable(16, this), 200);
    }


}
