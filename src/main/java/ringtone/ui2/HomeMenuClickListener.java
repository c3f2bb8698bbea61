/*
 * Handles taps on the home screen tiles, one instance per tile, with the action fixed at
 * construction. Actions 0 to 2 ask the host, cast to NewFragmentsHome, to open the section of the
 * same number with no arguments. Action 3 shares a plain-text message whose store link is built
 * from the package name. Any other value opens a developer page in a viewing app.
 */
package ringtone.ui2;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.fragment.app.Fragment;

import my.name.ringtone.maker.callernameringtonemaker.NewFragmentsHome;

public final class HomeMenuClickListener implements View.OnClickListener {
    public final int action;
    public final HomeFragment fragment;

    public HomeMenuClickListener(HomeFragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        switch (action) {
            case 0:
                ((NewFragmentsHome) this.fragment.host).openSection(0, null);
                return;
            case 1:
                ((NewFragmentsHome) this.fragment.host).openSection(1, null);
                return;
            case 2:
                ((NewFragmentsHome) this.fragment.host).openSection(2, null);
                return;
            case 3:
                {
                    HomeFragment home = this.fragment;
                    home.getClass();
                    // If no app can handle the share, the exception is printed and the tap does
                    // nothing more.
                    Intent sendIntent = new Intent("android.intent.action.SEND");
                    sendIntent.setType("text/plain");
                    sendIntent.putExtra("android.intent.extra.TEXT",
                            home.getString(2131951947) + " https://play.google.com/store/apps/details?id=" + home.activity.getPackageName());
                    try {
                        home.startActivity(sendIntent);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    return;
                }
            // Every action other than 0 to 3 lands here, including the 4 that HomeFragment passes.
            default:
                {
                    Fragment home = this.fragment;
                    home.getClass();
                    Intent playStore = new Intent("android.intent.action.VIEW", Uri.parse("https://play.google.com/store/apps/developer?id=Example+Apps"));
                    try {
                        home.startActivity(playStore);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    return;
                }
        }
    }
}
