/*
 * Runs one of two UI steps on LastPage. Mode 0 closes the loading dialog and opens SuccessActivity
 * with the file path; any other mode swaps in an error layout whose message reflects the network
 * state.
 */
package ringtone.ui;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.widget.TextView;

import my.name.ringtone.maker.callernameringtonemaker.LastPage;
import my.name.ringtone.maker.callernameringtonemaker.R;
import my.name.ringtone.maker.callernameringtonemaker.SuccessActivity;

/**
 * Runnable class relating to loading ui in the lastPage Activity
 */

public final class LastPageUiTask implements Runnable {
    public final int mode;
    public final LastPage page;

    public LastPageUiTask(LastPage page, int mode) {
        this.mode = mode;
        this.page = page;
    }

    @Override
    public void run() {
        switch (mode){
            case 0:
            {
                LastPage p = page;
                // Cancelling hides the dialog, so a second run finds it not showing and does not
                // launch SuccessActivity again.
                if (p.loadingDialog.isShowing()) {
                    p.loadingDialog.cancel();
                    InterstitialManager.canShowAd(p, "RnStSuc");
                    Intent temp = new Intent(p,SuccessActivity.class).putExtra("path", p.filePath);
                    p.settingsLauncher.M(temp);
                }
                break;
            }
            default:
            {
                LastPage p = page;
                p.setContentView(R.layout.rteor_exe);
                // The exit button uses click mode 0, which speaks empty text.
                p.findViewById(R.id.exit).setOnClickListener(
                        new LastPageClickListener(p, 0));
                ConnectivityManager connectivityManager = (ConnectivityManager) p.getSystemService(Context.CONNECTIVITY_SERVICE);
                // A connected active network selects n_f_n_s; no network, or no
                // ConnectivityManager, selects n_i_nof.
                if (connectivityManager != null && connectivityManager.getActiveNetworkInfo() != null
                        && connectivityManager.getActiveNetworkInfo().isConnected()) {
                    ((TextView) p.findViewById(R.id.allow_u)).setText(R.string.n_f_n_s);
                } else {
                    ((TextView) p.findViewById(R.id.allow_u)).setText(R.string.n_i_nof);
                }
                break;
            }
        }
    }
}
