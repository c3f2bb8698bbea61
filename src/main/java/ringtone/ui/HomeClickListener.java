/*
 * Handles clicks on rows of a MultiModeAdapter in two modes. Mode 0 opens FancyTextOption for the
 * clicked text plus five other randomly picked texts from the adapter's list, showing an
 * interstitial first when InterstitialManager allows it. Any other mode treats the row position as
 * a home menu entry: it opens the matching screen through NewHomepage.openWithInterstitial, or
 * shares the app for entry 7. The adapter and holder are kept so the row's position is read at
 * click time.
 */
package ringtone.ui;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import java.util.ArrayList;
import java.util.Random;

import my.name.ringtone.maker.callernameringtonemaker.FancyText;
import my.name.ringtone.maker.callernameringtonemaker.FancyTextOption;
import my.name.ringtone.maker.callernameringtonemaker.FindRingtone;
import my.name.ringtone.maker.callernameringtonemaker.HelpActivity;
import my.name.ringtone.maker.callernameringtonemaker.MoreActivity;
import my.name.ringtone.maker.callernameringtonemaker.NewCreateRingtone;
import my.name.ringtone.maker.callernameringtonemaker.NewHomepage;
import my.name.ringtone.maker.callernameringtonemaker.SavedRingtones;
import my.name.ringtone.maker.callernameringtonemaker.privacy_policy;

public final class HomeClickListener implements View.OnClickListener {
    /**
     * Cast to MultiModeAdapter in both modes; its data and host fields mean different things in
     * each mode.
     */
    public final q0.z_2 adapter;
    public final q0.Y_2 holder;
    /**
     * 0 for the fancy text list, anything else for the home menu.
     */
    public final int mode;

    public HomeClickListener(q0.z_2 adapter, q0.Y_2 holder, int mode) {
        this.mode = mode;
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public final void onClick(View v) {
        int position;
        switch (this.mode) {
            case 0: {
                InterstitialManager.countCheck();
                // Pick five distinct random entries as similar suggestions
                ArrayList indices = new ArrayList();
                Random random = new Random();
                // Needs at least five entries in data, because with fewer the loop can never
                // collect five distinct indices. Example: with ten entries it keeps drawing until
                // five different numbers from 0 to 9 are held.
                while (indices.size() < 5) {
                    int j = random.nextInt(((ArrayList) ((MultiModeAdapter) adapter).data).size());
                    // contains boxes j, so duplicates are matched by value and skipped.
                    if (!indices.contains(j)) {
                        indices.add(j);
                    }
                }

                Intent intent = new Intent((Activity) ((MultiModeAdapter) adapter).host, FancyTextOption.class);
                // Suggestions fill similar1 to similar5 in the order drawn. The clicked row's
                // index is not excluded, so its own text can appear among them.
                intent.putExtra("similar1", (String) ((ArrayList) ((MultiModeAdapter) adapter).data).get((int) indices.get(0)));
                intent.putExtra("similar2", (String) ((ArrayList) ((MultiModeAdapter) adapter).data).get((int) indices.get(1)));
                intent.putExtra("similar3", (String) ((ArrayList) ((MultiModeAdapter) adapter).data).get((int) indices.get(2)));
                intent.putExtra("similar4", (String) ((ArrayList) ((MultiModeAdapter) adapter).data).get((int) indices.get(3)));
                intent.putExtra("similar5", (String) ((ArrayList) ((MultiModeAdapter) adapter).data).get((int) indices.get(4)));
                // The clicked row's own text, taken from the entry at holder.c().
                intent.putExtra("text", (String) ((ArrayList) ((MultiModeAdapter) adapter).data).get(holder.c()));

                Activity activity = (Activity) ((MultiModeAdapter) adapter).host;
                // Under the "FncNxt" tag, the ad path receives the intent to open; otherwise the
                // screen opens at once.
                if (InterstitialManager.canShowAd(activity, "FncNxt")) {
                    InterstitialManager.showAdThenOpen(activity, intent, "FncNxt");
                } else {
                    activity.startActivity(intent);
                }

                break;
            }
            default:
                // In this mode the adapter's data field holds the home page itself, cast first to
                // ads.AdsHost and then to NewHomepage.
                ads.AdsHost host = (ads.AdsHost) ((MultiModeAdapter) adapter).data;
                position = holder.c();
                NewHomepage homepage = (NewHomepage) host;
                // The row position picks the destination: 0 create, 1 more with the list and the
                // saved language, 2 fancy text, 3 find, 4 saved, 5 help, 6 privacy policy, 7
                // share. Other positions do nothing.
                switch (position) {
                    case 0:
                        homepage.openWithInterstitial(new Intent(homepage, NewCreateRingtone.class));
                        break;
                    case 1:
                        homepage.openWithInterstitial(new Intent(homepage, MoreActivity.class).putExtra("show_list", true)
                                .putExtra("language", homepage.getSharedPreferences("agree", 0).getInt("language", 0)));
                        break;
                    case 2:
                        homepage.openWithInterstitial(new Intent(homepage, FancyText.class));
                        break;
                    case 3:
                        homepage.openWithInterstitial(new Intent(homepage, FindRingtone.class));
                        break;
                    case 4:
                        homepage.openWithInterstitial(new Intent(homepage, SavedRingtones.class));
                        break;
                    case 5:
                        homepage.openWithInterstitial(new Intent(homepage, HelpActivity.class));
                        break;
                    case 6:
                        homepage.openWithInterstitial(new Intent(homepage, privacy_policy.class));
                        break;
                    case 7: {
                        // Sharing goes straight to startActivity, without the interstitial used
                        // for the other entries.
                        Intent intent = new Intent("android.intent.action.SEND");
                        intent.setType("text/plain");
                        intent.putExtra("android.intent.extra.TEXT", homepage.getString(
                                2131951947) + " " + "https://play.google.com/store/apps/details?id=" + homepage.getPackageName());
                        try {
                            homepage.startActivity(intent);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }

        }
    }
}
