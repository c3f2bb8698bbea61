// Stand-in for com.google.android.gms.tasks.OnCompleteListener (non-generic).
package com.google.android.gms.tasks;

public interface OnCompleteListener {
    void onComplete(Task task);
}
