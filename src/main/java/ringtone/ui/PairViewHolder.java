/*
 * Holds the primary and secondary text views of a row, found once in the constructor;
 * ContentAdapter fills them with a saved tone's name and size.
 */
package ringtone.ui;

import android.view.View;
import android.widget.TextView;

public final class PairViewHolder extends q0.Y_2 {
    public final TextView primaryText;
    public final TextView secondaryText;

    public PairViewHolder(View itemView) {
        super(itemView);
        primaryText = (TextView) itemView.findViewById(2131362425);
        TextView extraText = (TextView) itemView.findViewById(2131362020);
        secondaryText = (TextView) itemView.findViewById(2131362357);
    }
}
