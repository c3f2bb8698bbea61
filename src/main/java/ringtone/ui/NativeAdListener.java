package ringtone.ui;

import android.util.Log;
import android.view.View;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import ads.NativeAdCallback;
import my.name.ringtone.maker.callernameringtonemaker.NewHomepage;
import my.name.ringtone.maker.callernameringtonemaker.R;

// Listener for the small native ad that also handles a task completion.
public final class NativeAdListener implements NativeAdCallback, OnCompleteListener {
    public final NewHomepage activity;

    // Constructor stores reference to the host activity.
    public NativeAdListener(NewHomepage newHomepage) {
        this.activity = newHomepage;
    }

    @Override // ads.NativeAdCallback
    public void onLoaded() {
        Log.w("NewHomepageLog", "native small laoded");
    }

    @Override // ads.NativeAdCallback
    public void onFailed() {
        Log.w("NewHomepageLog", "native small failed");
        NewHomepage newHomepage = this.activity;
        // A failed native ad hides the nativeLarage container and falls back to a
        // banner.
        newHomepage.findViewById(R.id.nativeLarage).setVisibility(View.GONE);
        newHomepage.loadBanner();
    }

    @Override // com.google.android.gms.tasks.OnCompleteListener
    public void onComplete(Task task) {
        // Only successful tasks continue. The follow-up work runs on a new single-thread executor
        // created for each completion, off the calling thread.
        if (task.isSuccessful()) {
            task.getResult();
            ExecutorService executor = Executors.newSingleThreadExecutor();
            executor.execute(new TaskRunner(4, this));
            // Lets the worker thread end once the task has run.
            executor.shutdown();
        }
    }
}
