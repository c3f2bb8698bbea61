/*
 * Plain text row holder; the inflated view itself must be a TextView.
 */
package ringtone.ui;

import android.view.View;
import android.widget.TextView;

public final class TextItemHolder extends q0.Y_2 {
    public final TextView label;

    public TextItemHolder(View view) {
        super(view);
        this.label = (TextView) view;
    }
}
