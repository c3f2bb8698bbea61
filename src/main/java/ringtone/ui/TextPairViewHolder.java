/*
 * Holds a row's two TextViews, found once in the constructor: title by the play id and subtitle by
 * the subtitle id.
 */
package ringtone.ui;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import my.name.ringtone.maker.callernameringtonemaker.R;
import q0.Y_2;

public final class TextPairViewHolder extends Y_2 {
    public final TextView title;
    public final TextView subtitle;

    public TextPairViewHolder(@NonNull View itemView) {
        super(itemView);
        title = itemView.findViewById(R.id.play);
        subtitle = itemView.findViewById(R.id.subtitle);
    }
}
