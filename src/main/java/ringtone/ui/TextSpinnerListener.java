/*
 * Copies the chosen spinner row's label into the activity's preview text and counts every
 * selection except row 0 toward InterstitialManager.countCheck.
 */
package ringtone.ui;

import android.view.View;
import android.widget.AdapterView;

import my.name.ringtone.maker.callernameringtonemaker.MoreActivity;

public final class TextSpinnerListener implements AdapterView.OnItemSelectedListener {
    public final MoreActivity activity;
    public final String[] labels;

    public TextSpinnerListener(MoreActivity moreActivity, String[] strArr) {
        this.activity = moreActivity;
        this.labels = strArr;
    }

    @Override // android.widget.AdapterView.OnItemSelectedListener
    public final void onItemSelected(AdapterView adapterView, View view, int i, long j) {
        // labels is indexed by row position, so it needs at least as many entries as the spinner
        // has rows, or an ArrayIndexOutOfBoundsException is thrown.
        this.activity.previewText.setText(this.labels[i]);
        if (i != 0) {
            InterstitialManager.countCheck();
        }
    }

    @Override // android.widget.AdapterView.OnItemSelectedListener
    public final void onNothingSelected(AdapterView adapterView) {
    }
}
