/*
 * Holds one row's title TextView and EditText, found by id once in the constructor; watcher stays
 * null until other code assigns it.
 */
package ringtone.ui;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import my.name.ringtone.maker.callernameringtonemaker.R;
import q0.Y_2;

public final class EditTextHolder extends Y_2 {
    public final TextView title;
    public final EditText input;
    public TextChangeWatcher watcher;

    public EditTextHolder(View v) {
        super(v);
        title = v.findViewById(R.id.titleTv);
        input = v.findViewById(R.id.text_input);
    }
}
