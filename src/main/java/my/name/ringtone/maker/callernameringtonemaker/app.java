/*
 * At start-up, sets AppState.language to en when the agree preference's language is 0 or absent,
 * and to hi otherwise. It then posts TaskRunner code 6 after 10 ms.
 */
package my.name.ringtone.maker.callernameringtonemaker;

import android.app.Application;
import android.os.Handler;

import config.AppState;

import ringtone.ui.TaskRunner;

public class app extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        AppState.language = getSharedPreferences("agree", 0).getInt("language", 0) == 0 ? "en" : "hi";
        new Handler().postDelayed(new TaskRunner(6, this), 10);
    }
}
