// Stand-in for com.google.android.gms.tasks.Tasks.
package com.google.android.gms.tasks;

import java.util.Arrays;
import java.util.concurrent.Callable;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Only call, forResult, forException and whenAllComplete exist here; Play services also offers
 * await, whenAll and withTimeout.
 */
public class Tasks {
    public static Task call(Executor executor, Callable callable) {
        TaskCompletionSource source = new TaskCompletionSource();
        executor.execute(() -> {
            try {
                source.setResult(callable.call());
            } catch (Exception e) {
                source.setException(e);
            }
        });
        return source.getTask();
    }

    public static Task forResult(Object result) {
        TaskCompletionSource source = new TaskCompletionSource();
        source.setResult(result);
        return source.getTask();
    }

    public static Task forException(Exception e) {
        TaskCompletionSource source = new TaskCompletionSource();
        source.setException(e);
        return source.getTask();
    }

    /** Completes, with the list of the given tasks, once every one of them is complete (failed or not). */
    public static Task whenAllComplete(Task... tasks) {
        TaskCompletionSource source = new TaskCompletionSource();
        AtomicInteger left = new AtomicInteger(tasks.length);
        if (tasks.length == 0) source.setResult(Arrays.asList(tasks));
        for (Task t : tasks) {
            t.whenComplete(Runnable::run, () -> {
                if (left.decrementAndGet() == 0) source.setResult(Arrays.asList(tasks));
            });
        }
        return source.getTask();
    }
}
