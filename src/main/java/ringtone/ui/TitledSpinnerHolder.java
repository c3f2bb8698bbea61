/*
 * Holds a row's title TextView and Spinner, found by id once in the constructor;
 * SpinnerSelectListener resets the selection through the spinner field.
 */
package ringtone.ui;

import android.view.View;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;

import my.name.ringtone.maker.callernameringtonemaker.R;
import q0.Y_2;

public final class TitledSpinnerHolder extends Y_2 {
    public final TextView title;
    public final Spinner spinner;

    public TitledSpinnerHolder(@NonNull View itemView) {
        super(itemView);
        title = itemView.findViewById(R.id.titleTv);
        spinner = itemView.findViewById(R.id.spinner);
    }
}
