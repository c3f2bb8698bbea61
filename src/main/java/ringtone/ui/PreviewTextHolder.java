/*
 * Holds a row's title TextView, looked up once by the titleTv id when the holder is created from
 * its item view.
 */
package ringtone.ui;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import my.name.ringtone.maker.callernameringtonemaker.R;
import q0.Y_2;

public final class PreviewTextHolder extends Y_2{
    public final TextView title;

    public PreviewTextHolder(@NonNull View itemView) {
        super(itemView);
        title = itemView.findViewById(R.id.titleTv);
    }
}
