/*
 * Holds one suggestion row's view and the TextView inside it, looked up once at construction.
 */
package ringtone.ui2;

import android.view.View;
import android.widget.TextView;

import q0.Y_2;

public final class SuggestionHolder extends Y_2 {
    public final TextView textView;
    public SuggestionHolder(View itemView) {
        super(itemView);
        this.textView = (TextView)itemView.findViewById(2131362425);
    }
}
