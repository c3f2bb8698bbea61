// Stand-in for com.google.android.gms.tasks.TaskCompletionSource: owns one Task and completes it.
package com.google.android.gms.tasks;

/**
 * Unlike Play services, there is no trySetException and no CancellationToken constructor.
 */
public class TaskCompletionSource {
    private final Task task = new Task();

    public Task getTask() {
        return task;
    }

    public void setResult(Object result) {
        if (!task.complete(result, null)) throw new IllegalStateException("Task is already complete");
    }

    public boolean trySetResult(Object result) {
        return task.complete(result, null);
    }

    public void setException(Exception e) {
        if (!task.complete(null, e)) throw new IllegalStateException("Task is already complete");
    }
}
