/*
 * Holds a row's title and subtitle text views, found once in the constructor so binding code can
 * set them without further lookups.
 */
package ringtone.ui;

import android.view.View;
import android.widget.TextView;

public final class DetailViewHolder extends q0.Y_2 {
    public final TextView titleText;
    public final TextView subtitleText;

    public DetailViewHolder(View itemView) {
        super(itemView);
        titleText = (TextView) itemView.findViewById(2131362046);
        subtitleText = (TextView) itemView.findViewById(2131362276);
    }
}
