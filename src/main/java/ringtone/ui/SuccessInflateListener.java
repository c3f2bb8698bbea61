/*
 * Ties the success screen's feedback panel to FeedbackClickListener once its ViewStub inflates,
 * holding the activity that those listeners use for the thank-you message and the review request.
 */
package ringtone.ui;

import android.view.View;
import android.view.ViewStub;

import my.name.ringtone.maker.callernameringtonemaker.SuccessActivity;

/**
 * Wires the five buttons of the inflated feedback panel to FeedbackClickListener indices 0 to 4.
 */
public final class SuccessInflateListener implements ViewStub.OnInflateListener {
    public final SuccessActivity activity;

    public SuccessInflateListener(SuccessActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onInflate(ViewStub viewStub, View view) {
        // A finishing activity gets no listeners, so no feedback or review can start on a screen
        // that is closing.
        if (activity.isFinishing()) {
            return;
        }
        // Each listener gets this object for the activity and gets the panel view so it can hide
        // the panel after a click.
        view.findViewById(2131362238).setOnClickListener(new FeedbackClickListener(this, view, 0));
        view.findViewById(2131362463).setOnClickListener(new FeedbackClickListener(this, view, 1));
        view.findViewById(2131362440).setOnClickListener(new FeedbackClickListener(this, view, 2));
        view.findViewById(2131362064).setOnClickListener(new FeedbackClickListener(this, view, 3));
        view.findViewById(2131362059).setOnClickListener(new FeedbackClickListener(this, view, 4));
    }
}
