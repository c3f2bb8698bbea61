/*
 * Receives the result of a review-flow request and, only when that task succeeded, passes its
 * result to the review manager together with the activity to show it on; a failed task is logged
 * and dropped.
 */
package tasks;

import android.app.Activity;
import android.util.Log;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import review.ReviewManager;
import ringtone.ui2.CreateRingtoneFragment;

/**
 * Completion of requestReviewFlow: launches the review flow on the owner's activity (kind 3 a
 * SuccessActivity, kind 4 a CreateRingtoneFragment).
 */
public final class TaskCompleteListener implements OnCompleteListener {
    public final Object owner;
    public final int kind;
    public final Object manager;

    public TaskCompleteListener(Object owner, int kind, Object manager) {
        this.owner = owner;
        this.kind = kind;
        this.manager = manager;
    }

    @Override
    public void onComplete(Task task) {
        // getResult is read only after the success check, since on a failed task it throws instead
        // of returning.
        if (!task.isSuccessful()) {
            Log.i("reviewl", "review flow not available");
            return;
        }
        // Any kind other than 3 is cast as a fragment, so the owner must match its kind or the
        // cast fails at run time.
        Activity activity = kind == 3 ? (Activity) owner : ((CreateRingtoneFragment) owner).activity;
        ((ReviewManager) manager).launchReviewFlow(activity, task.getResult());
    }
}
