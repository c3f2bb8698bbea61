/*
 * Handles the five feedback buttons on the success screen's inflated panel. Indices 0 to 3 show
 * the thank-you message and hide the panel. Any other index first requests a review flow and then
 * does the same. The panel view is held so it can be hidden, and the owning inflate listener
 * supplies the activity.
 */
package ringtone.ui;

import android.content.Context;
import android.util.Log;
import android.view.View;

import my.name.ringtone.maker.callernameringtonemaker.SuccessActivity;

public final class FeedbackClickListener implements View.OnClickListener {
    public final int index;
    /**
     * The inflated panel that each click hides.
     */
    public final View view;
    public final SuccessInflateListener owner;

    public FeedbackClickListener(SuccessInflateListener owner, View view, int index) {
        this.index = index;
        this.owner = owner;
        this.view = view;
    }

    @Override
    public final void onClick(View v) {
        SuccessActivity activity;
        switch (index) {
            case 0:
                SuccessActivity.showFeedbackThanks(owner.activity);
                view.setVisibility(View.GONE);
                break;
            case 1:
                SuccessActivity.showFeedbackThanks(owner.activity);
                view.setVisibility(View.GONE);
                break;
            case 2:
                SuccessActivity.showFeedbackThanks(owner.activity);
                view.setVisibility(View.GONE);
                break;
            case 3:
                SuccessActivity.showFeedbackThanks(owner.activity);
                view.setVisibility(View.GONE);
                break;
            default:
                activity = owner.activity;
                // Request the in-app review flow before hiding the panel
                try {
                    Context applicationContext = activity.getApplicationContext();
                    Context appContext = applicationContext.getApplicationContext();
                    // Uses the application context's own application context when it is non-null,
                    // and otherwise the first one.
                    Context context = appContext != null ? appContext : applicationContext;
                    review.ReviewManager reviewManager = new review.ReviewManager(new reviewclient.ReviewClient(context));
                    // The flow result goes to a TaskCompleteListener built with the activity, mode
                    // 3 and the same manager.
                    reviewManager.requestReviewFlow().addOnCompleteListener(new tasks.TaskCompleteListener(activity, 3, reviewManager));
                } catch (Exception e) {
                    Log.i("reviewl", "error" + e.toString());
                }
                SuccessActivity.showFeedbackThanks(activity);
                view.setVisibility(View.GONE);
                break;
        }
    }
}
