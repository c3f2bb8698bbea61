/*
 * Keeps the title text, the label text and the button of one inflated row, each looked up once by
 * id when the holder is built.
 */
package ringtone.ui;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

public final class ButtonHolder extends q0.Y_2 {
    public final Button button;
    public final TextView label;
    public final TextView title;

    public ButtonHolder(View view) {
        super(view);
        this.label = (TextView) view.findViewById(2131362414);
        this.title = (TextView) view.findViewById(2131362442);
        this.button = (Button) view.findViewById(2131361933);
    }
}
