/*
 * Looks up the row's two TextViews and its ImageView once at construction and keeps them in final
 * fields. percentText is the view with id R.id.dummytext, and titleText is the one with
 * R.id.user_name.
 */
package ringtone.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import my.name.ringtone.maker.callernameringtonemaker.R;

// List row with a title, a secondary text and an icon
public final class ItemViewHolder extends q0.Y_2 {
    public final ImageView iconView;
    public final TextView titleText;
    public final TextView percentText;

    public ItemViewHolder(View view) {
        super(view);
        this.titleText = (TextView) view.findViewById(R.id.user_name);
        this.percentText = (TextView) view.findViewById(R.id.dummytext);
        this.iconView = (ImageView) view.findViewById(R.id.user_dp);
    }
}
