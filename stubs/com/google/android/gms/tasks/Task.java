// Stand-in for com.google.android.gms.tasks.Task (non-generic): completes once; listeners run on the main thread, continuations on their executor.
package com.google.android.gms.tasks;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.concurrent.Executor;

public class Task {
    static final Executor MAIN = r -> new Handler(Looper.getMainLooper()).post(r);

    private final Object lock = new Object();
    private final ArrayList<Runnable> waiting = new ArrayList<>();
    private boolean complete;
    private Object result;
    private Exception exception;

    boolean complete(Object result, Exception exception) {
        ArrayList<Runnable> toRun;
        synchronized (lock) {
            if (complete) return false;
            complete = true;
            this.result = result;
            this.exception = exception;
            toRun = new ArrayList<>(waiting);
            waiting.clear();
        }
        for (Runnable r : toRun) r.run();
        return true;
    }

    void whenComplete(Executor executor, Runnable action) {
        Runnable job = () -> executor.execute(action);
        synchronized (lock) {
            if (!complete) {
                waiting.add(job);
                return;
            }
        }
        job.run();
    }

    public boolean isComplete() {
        synchronized (lock) {
            return complete;
        }
    }

    public boolean isSuccessful() {
        synchronized (lock) {
            return complete && exception == null;
        }
    }

    /**
     * Always false: this stub has no cancellation, unlike the library Task.
     */
    public boolean isCanceled() {
        return false;
    }

    public Object getResult() {
        synchronized (lock) {
            if (!complete) throw new IllegalStateException("Task is not yet complete");
            // Wraps the failure in a plain RuntimeException, where the library throws
            // RuntimeExecutionException.
            if (exception != null) throw new RuntimeException(exception);
            return result;
        }
    }

    public Exception getException() {
        synchronized (lock) {
            return exception;
        }
    }

    public Task addOnCompleteListener(OnCompleteListener listener) {
        whenComplete(MAIN, () -> listener.onComplete(this));
        return this;
    }

    /** Activity-scoped: the listener is dropped once the activity is destroyed. */
    public Task addOnCompleteListener(Activity activity, OnCompleteListener listener) {
        // Checks isDestroyed only at delivery, while the library removes the listener when the
        // activity stops.
        whenComplete(MAIN, () -> {
            if (!activity.isDestroyed()) listener.onComplete(this);
        });
        return this;
    }

    public Task addOnSuccessListener(OnSuccessListener listener) {
        whenComplete(MAIN, () -> {
            if (isSuccessful()) listener.onSuccess(result);
        });
        return this;
    }

    public Task addOnFailureListener(OnFailureListener listener) {
        whenComplete(MAIN, () -> {
            Exception e = getException();
            if (e != null) listener.onFailure(e);
        });
        return this;
    }

    public Task continueWith(Executor executor, Continuation continuation) {
        TaskCompletionSource source = new TaskCompletionSource();
        whenComplete(executor, () -> {
            try {
                source.setResult(continuation.then(this));
            } catch (Exception e) {
                source.setException(e);
            }
        });
        return source.getTask();
    }

    public Task continueWithTask(Executor executor, Continuation continuation) {
        TaskCompletionSource source = new TaskCompletionSource();
        whenComplete(executor, () -> {
            try {
                Task next = (Task) continuation.then(this);
                if (next == null) throw new NullPointerException("Continuation returned null");
                next.whenComplete(Runnable::run, () -> source.getTask().complete(next.result, next.exception));
            } catch (Exception e) {
                source.setException(e);
            }
        });
        return source.getTask();
    }
}
