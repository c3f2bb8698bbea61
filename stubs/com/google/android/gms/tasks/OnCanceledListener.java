// Stand-in for com.google.android.gms.tasks.OnCanceledListener (non-generic).
package com.google.android.gms.tasks;

public interface OnCanceledListener {
    void onCanceled();
}
