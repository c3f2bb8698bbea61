/*
 * Caches the row's EditText (R.id.as_editText) and Button (R.id.ok) once when the holder is built,
 * so code that binds this row reads the fields instead of calling findViewById again.
 */
package ringtone.ui;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import my.name.ringtone.maker.callernameringtonemaker.R;

// List row holding a name input and its action button
public final class InputRowHolder extends q0.Y_2 {
    public final Button actionButton;
    public final EditText nameInput;

    public InputRowHolder(View view) {
        super(view);
        this.nameInput = (EditText) view.findViewById(R.id.as_editText);
        this.actionButton = (Button) view.findViewById(R.id.ok);
    }
}
