/*
 * Keeps the icon, the title and the language spinner of one inflated settings row; OptionAdapter
 * fills them for its type-3 row.
 */
package ringtone.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

public final class SpinnerHolder extends q0.Y_2 {
    public final ImageView icon;
    public final Spinner spinner;
    public final TextView title;

    public SpinnerHolder(View view) {
        super(view);
        this.icon = (ImageView) view.findViewById(2131362091);
        this.title = (TextView) view.findViewById(2131362442);
        this.spinner = (Spinner) view.findViewById(2131362368);
    }
}
