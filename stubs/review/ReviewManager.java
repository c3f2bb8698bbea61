// Stand-in for Play's in-app ReviewManager: the flow is requested and launched successfully, and nothing is shown.
package review;

import android.app.Activity;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import reviewclient.ReviewClient;

public class ReviewManager {
    public final ReviewClient client;

    public ReviewManager(ReviewClient client) {
        this.client = client;
    }

    public Task requestReviewFlow() {
        return Tasks.forResult(new ReviewInfo());
    }

    public Task launchReviewFlow(Activity activity, Object reviewInfo) {
        return Tasks.forResult(null);
    }

    /** Stand-in for com.google.android.play.core.review.ReviewInfo. */
    public static class ReviewInfo {
    }
}
