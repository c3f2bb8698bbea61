/*
 * Holds a row's icon, label and action image views, found once in the constructor so binding code
 * can reuse them without further lookups.
 */
package ringtone.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

public final class IconViewHolder extends q0.Y_2 {
    public final ImageView iconImage;
    public final TextView labelText;
    public final ImageView actionImage;

    public IconViewHolder(View itemView) {
        super(itemView);
        iconImage = (ImageView) itemView.findViewById(2131361909);
        labelText = (TextView) itemView.findViewById(2131362194);
        actionImage = (ImageView) itemView.findViewById(2131362091);
    }
}
