/*
 * Header row holder; the inflated view itself must be a TextView.
 */
package ringtone.ui;

import android.view.View;
import android.widget.TextView;

public final class TextHeaderHolder extends q0.Y_2 {
    public final TextView label;

    public TextHeaderHolder(View view) {
        super(view);
        this.label = (TextView) view;
    }
}
