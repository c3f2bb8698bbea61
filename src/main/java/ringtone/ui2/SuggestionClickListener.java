package ringtone.ui2;

import android.view.View;
import android.widget.TextView;

/**
 * Restarts setup using the tapped suggestion's text as the ringtone title.
 */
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
        // Every action runs the same code. The number only tells which of the three views was
        // tapped.
        switch(this.action) {
            case 0:
                CreateRingtoneFragment createRingtoneFragment = this.fragment;
                createRingtoneFragment.getClass();
                String s = this.nameTextView.getText().toString();
                // startSetup hides mView and reruns setup with this text, so the fragment's view
                // must still exist.
                createRingtoneFragment.startSetup(createRingtoneFragment.mView, s);
                return;
            case 1:
                CreateRingtoneFragment createRingtoneFragment2 = this.fragment;
                createRingtoneFragment2.getClass();
                String s2 = this.nameTextView.getText().toString();
                createRingtoneFragment2.startSetup(createRingtoneFragment2.mView, s2);
                return;
            default:
                CreateRingtoneFragment createRingtoneFragment3 = this.fragment;
                createRingtoneFragment3.getClass();
                String s3 = this.nameTextView.getText().toString();
                createRingtoneFragment3.startSetup(createRingtoneFragment3.mView, s3);
                return;
        }
    }
}
