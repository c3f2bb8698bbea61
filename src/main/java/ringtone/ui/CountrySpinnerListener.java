/*
 * Handles spinner selections in two modes chosen by kind. Kind 0 treats owner as an OptionAdapter:
 * picking a row other than its current selection stores a country code and restarts the app from
 * NewHomepage. Any other kind treats owner as a PopupList and makes its drop-down list show the
 * selection again once a real row is chosen.
 */
package ringtone.ui;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import my.name.ringtone.maker.callernameringtonemaker.NewHomepage;
import my.name.ringtone.maker.callernameringtonemaker.NewSetting;
import popup.DropDownList;
import popup.PopupList;

public final class CountrySpinnerListener implements AdapterView.OnItemSelectedListener {
    public final int kind;
    public final Object owner;

    public CountrySpinnerListener(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override // android.widget.AdapterView.OnItemSelectedListener
    public final void onItemSelected(AdapterView adapterView, View view, int i, long j) {
        switch (this.kind) {
            case 0:
                OptionAdapter optionAdapter = (OptionAdapter) this.owner;
                // Reselecting the current row does nothing; otherwise row 0 maps to US and row 1
                // to IN, and any other row restarts the app without setting a code.
                if (i != optionAdapter.selected) {
                    if (i == 0) {
                        OptionAdapter.setLanguage(optionAdapter, "US");
                    } else if (i == 1) {
                        OptionAdapter.setLanguage(optionAdapter, "IN");
                    }
                    NewSetting newSetting = (NewSetting) optionAdapter.host;
                    // finishAffinity closes every activity in this task before NewHomepage starts,
                    // so the home screen opens with no back stack under it.
                    newSetting.finishAffinity();
                    newSetting.startActivity(new Intent(newSetting, NewHomepage.class));
                    return;
                }
                return;
            default:
                // -1 is AdapterView's invalid position, so only a real row unhides the list
                // selection.
                if (i != -1) {
                    DropDownList dropDownList = ((PopupList) this.owner).dropDown;
                    if (dropDownList != null) {
                        dropDownList.setListSelectionHidden(false);
                        return;
                    }
                    return;
                }
                return;
        }
    }

    private final void resetSelection(AdapterView adapterView) {
    }

    private final void clearSelection(AdapterView adapterView) {
    }

    @Override // android.widget.AdapterView.OnItemSelectedListener
    public final void onNothingSelected(AdapterView adapterView) {
        int i = this.kind;
    }
}
