package ringtone.ui;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import androidx.annotation.NonNull;

import my.name.ringtone.maker.callernameringtonemaker.NewCreateRingtone;
import my.name.ringtone.maker.callernameringtonemaker.TextList;
import q0.Y_2;

/**
 * Applies a spinner choice to RingtoneAdapter fields, branching on holder.c().
 */
public final class SpinnerSelectListener implements AdapterView.OnItemSelectedListener {
    public final RingtoneAdapter controller;
    public final Y_2 holder;
    public final TitledSpinnerHolder spinnerHolder;

    public SpinnerSelectListener(RingtoneAdapter adapter, Y_2 holder,
                                 TitledSpinnerHolder spinnerHolder) {
        this.controller = adapter;
        this.holder = holder;
        this.spinnerHolder = spinnerHolder;
    }

    @Override
    public void onItemSelected(@NonNull AdapterView<?> adapterView, View view, int position, long id) {
        if (holder.c() == 0) {
            // The last prefix entry clears the prefix instead of using an item.
            if (position != controller.prefixes.length - 1)
                controller.prefix = controller.prefixes[position];
            else
                controller.prefix = "";
        } else if (holder.c() == 2) {
            // Picking the last suffix entry resets the spinner to its first item and opens
            // TextList instead of setting a suffix.
            if (position != controller.suffixes.length - 1)
                controller.suffix = controller.suffixes[position];
            else {
                spinnerHolder.spinner.setSelection(0);
                controller.context.startActivity(new Intent(controller.context, TextList.class));
            }
        } else {
            if (holder.c() == 3) {
                controller.languageIndex = position;
                // Data reloads on a background thread, while speech is requested right away with
                // the new language index, not after the load finishes.
                Thread tv = new Thread(new LoadDataTask(controller, 0));
                tv.start();
                ((NewCreateRingtone) controller.host).handleSpeechAction(controller.languageIndex,
                        controller.voiceIndex, 1, "", controller.speechText);
            } else if (holder.c() == 4) {
                controller.voiceIndex = position;
                ((NewCreateRingtone) controller.host).handleSpeechAction(controller.languageIndex,
                        position, 1, "", controller.speechText);
            }
        }
        controller.a.b(5, 1);
        // Position 0 is not counted.
        if (position != 0)
            InterstitialManager.countCheck();
    }

    @Override
    public void onNothingSelected(AdapterView<?> adapterView) {

    }
}
