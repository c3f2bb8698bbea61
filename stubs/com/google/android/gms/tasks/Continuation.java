// Stand-in for com.google.android.gms.tasks.Continuation (non-generic).
package com.google.android.gms.tasks;

public interface Continuation {
    Object then(Task task) throws Exception;
}
