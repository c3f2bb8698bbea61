/*
 * Counts spinner selections toward InterstitialManager.countCheck and skips position 0, the row a
 * spinner reports when it is first laid out.
 */
package ringtone.ui;

import android.view.View;
import android.widget.AdapterView;

public final class PositionSelectListener implements AdapterView.OnItemSelectedListener {
    @Override // android.widget.AdapterView.OnItemSelectedListener
    public final void onItemSelected(AdapterView adapterView, View view, int i, long j) {
        if (i != 0) {
            InterstitialManager.countCheck();
        }
    }

    @Override // android.widget.AdapterView.OnItemSelectedListener
    public final void onNothingSelected(AdapterView adapterView) {
    }
}
