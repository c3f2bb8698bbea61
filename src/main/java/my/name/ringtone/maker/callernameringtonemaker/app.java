package my.name.ringtone.maker.callernameringtonemaker;

import android.app.Application;
import android.os.Handler;

import com.bumptech.glide.d_2;

import ringtone.ui.TaskRunner;

public class app extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        // A stored 0, or no stored value, gives "en"; any other value gives "hi".
        d_2.c_2 = getSharedPreferences("agree", 0).getInt("language", 0) == 0 ? "en" : "hi";
        new Handler().postDelayed(new TaskRunner(6, this), 10);
    }
}
