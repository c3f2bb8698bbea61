/*
 * Keeps the single text view of one word row, looked up when the holder is built.
 */
package ringtone.ui;

import android.view.View;
import android.widget.TextView;

public final class TextHolder extends q0.Y_2 {
    public final TextView label;

    public TextHolder(View view) {
        super(view);
        this.label = (TextView) view.findViewById(2131362425);
    }
}
