package ringtone.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * Row holder with an icon and a title, used for view type 2.
 */
public final class ImageTextHolder extends q0.Y_2 {
    public final ImageView icon;
    public final TextView title;

    /**
     * Looks up both views once, so binding does no further view searches.
     */
    public ImageTextHolder(View view) {
        super(view);
        this.icon = (ImageView) view.findViewById(2131362091);
        this.title = (TextView) view.findViewById(2131362442);
    }
}
