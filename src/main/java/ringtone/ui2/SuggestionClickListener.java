/*
 * Restarts the create screen's setup with the tapped suggestion's text as the new title. All three
 * actions behave the same; the action only records which suggestion view the instance was built
 * for. The text is read at click time, not when the listener is made.
 */
package ringtone.ui2;

import android.view.View;
import android.widget.TextView;

public final class SuggestionClickListener implements View.OnClickListener {
    public final int action;
    public final CreateRingtoneFragment fragment;
    public final TextView nameTextView;

    public SuggestionClickListener(CreateRingtoneFragment fragment, TextView nameTextView, int action) {
        this.action = action;
        this.fragment = fragment;
        this.nameTextView = nameTextView;
    }

    @Override
    public final void onClick(View v) {
        switch(this.action) {
            case 0:
                fragment.startSetup(fragment.mView, this.nameTextView.getText().toString());
                return;
            case 1:
                fragment.startSetup(fragment.mView, this.nameTextView.getText().toString());
                return;
            default:
                fragment.startSetup(fragment.mView, this.nameTextView.getText().toString());
                return;
        }
    }
}
