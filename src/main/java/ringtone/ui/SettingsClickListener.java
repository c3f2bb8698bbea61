/*
 * Handles taps on rows of the settings list, using the number returned by the holder's c() at
 * click time. Kind 0 serves permission rows: 0 opens this app's system details page and 1 the
 * write-settings page. Any other kind serves info rows: 3 privacy policy, 4 license, 5 a feedback
 * email, 6 about; other numbers do nothing.
 */
package ringtone.ui;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.view.View;

import my.name.ringtone.maker.callernameringtonemaker.About;
import my.name.ringtone.maker.callernameringtonemaker.License;
import my.name.ringtone.maker.callernameringtonemaker.R;
import my.name.ringtone.maker.callernameringtonemaker.privacy_policy;
import q0.Y_2;

public final class SettingsClickListener implements View.OnClickListener {
    public final int kind;
    public final OptionAdapter host;
    public final Y_2 holder;

    public SettingsClickListener(OptionAdapter optionAdapter, Y_2 viewHolder, int i) {
        this.kind = i;
        this.host = optionAdapter;
        this.holder = viewHolder;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:  // Permission manager: opens app settings / write-settings page.
                OptionAdapter optionAdapter = this.host;
                optionAdapter.getClass();
                Y_2 viewHolder = this.holder;
                int found = viewHolder.c();
                if (found == 0) {
                    Context context = optionAdapter.context;
                    Intent settingsIntent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
                    // Uri.fromParts builds a package: URI naming this app, which the details
                    // screen needs; if no activity handles the intent, the
                    // ActivityNotFoundException is printed and the tap does nothing.
                    settingsIntent.setData(Uri.fromParts("package", context.getPackageName(), null));
                    try {
                        context.startActivity(settingsIntent);
                        return;
                    } catch (ActivityNotFoundException ex) {
                        ex.printStackTrace();
                        return;
                    }
                } else if (viewHolder.c() == 1) {
                    // API 23 and up open the MANAGE_WRITE_SETTINGS screen with a package: URI.
                    // Older versions grant the permission at install and have no such screen, so
                    // they open this app's details page.
                    if (Build.VERSION.SDK_INT >= 23) {
                        Intent settingsIntent = new Intent("android.settings.action.MANAGE_WRITE_SETTINGS");
                        settingsIntent.setData(Uri.parse("package:" + optionAdapter.context.getPackageName()));
                        // No try surrounds this call, so an ActivityNotFoundException propagates
                        // out of onClick.
                        optionAdapter.context.startActivity(settingsIntent);
                        return;
                    } else {
                        Intent settingsIntent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
                        settingsIntent.setData(Uri.parse("package:" + optionAdapter.context.getPackageName()));
                        optionAdapter.context.startActivity(settingsIntent);
                        return;
                    }
                } else {
                    return;
                }
            default:
                OptionAdapter optionAdapter2 = this.host;
                optionAdapter2.getClass();
                int found2 = this.holder.c();
                Context context2 = optionAdapter2.context;
                // Numbers are tested in the order 3, 4, 5, 6; for example, c() returning 5 passes
                // the first two tests and builds the mail intent, while 2 or 7 reach the bare
                // return.
                if (found2 != 3) {
                    if (found2 == 4) {
                        context2.startActivity(new Intent(context2, License.class));
                        return;
                    } else if (found2 == 5) {
                        try {
                            // SENDTO with a mailto URI targets email apps; the subject comes from
                            // the feedback string and the body holds a fixed version line. Any
                            // exception, such as no mail app being installed, is printed and the
                            // tap does nothing.
                            Intent mailIntent = new Intent("android.intent.action.SENDTO", Uri.fromParts("mailto", "feedback@app.example", null));
                            mailIntent.putExtra("android.intent.extra.SUBJECT", context2.getString(R.string.feedback));
                            mailIntent.putExtra("android.intent.extra.TEXT", "app version: 2.1.2\n");
                            context2.startActivity(mailIntent);
                            return;
                        } catch (Exception ex2) {
                            ex2.printStackTrace();
                            return;
                        }
                    } else if (found2 != 6) {
                        return;
                    } else {
                        context2.startActivity(new Intent(context2, About.class));
                        return;
                    }
                } else {
                    context2.startActivity(new Intent(context2, privacy_policy.class));
                    return;
                }
        }
    }
}
