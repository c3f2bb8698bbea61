/*
 * Keeps the adapter's speechText in step with an edit field. After each change the whole current
 * text is copied into the RingtoneAdapter, where ConfirmClickListener reads it on the next click.
 */
package ringtone.ui;

import android.text.Editable;
import android.text.TextWatcher;

public final class TextChangeWatcher implements TextWatcher {

    public final RingtoneAdapter owner;
    public final EditTextHolder view;

    public TextChangeWatcher(RingtoneAdapter owner, EditTextHolder holder) {

        this.owner = owner;
        this.view = holder;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        String updated = view.input.getText().toString();
        RingtoneAdapter options = this.owner;
        options.speechText = updated;

        options.a.b(5, 1);
    }
}
