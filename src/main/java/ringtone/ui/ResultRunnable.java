/*
 * Reports a success or failure result on LastPage. On success it calls canShowAd, ignoring its
 * result, and posts LastPageUiTask after one second. On failure it shows a toast, changes the
 * loading dialog's text and cancels the dialog if it is showing.
 */
package ringtone.ui;

import android.os.Handler;
import android.os.Looper;
import android.widget.TextView;
import android.widget.Toast;

import my.name.ringtone.maker.callernameringtonemaker.LastPage;
import my.name.ringtone.maker.callernameringtonemaker.R;

public final class ResultRunnable implements Runnable {

    public final LastPage page;
    public final boolean success;

    public ResultRunnable(LastPage page, boolean success) {
        this.page = page;
        this.success = success;
    }

    @Override
    public void run() {
        LastPage page = this.page;
        if (success) {
            page.getClass();
            // Only the side effect is used: canShowAd records this page as the current activity.
            InterstitialManager.canShowAd(page, "RnStSuc");
            new Handler(Looper.getMainLooper()).postDelayed(new LastPageUiTask(page, 0), 1000);
            return;
        }
        Toast.makeText(page.getApplicationContext(), page.getString(R.string.dad), Toast.LENGTH_SHORT).show();
        ((TextView) page.loadingDialog.findViewById(R.id.loading_textone)).setText(page.getString(R.string.dad2));
        if (page.loadingDialog.isShowing()) {
            page.loadingDialog.cancel();
        }
    }
}
