// Stand-in for the ActivityRecreator lambdas: kind 1 records the recreating token, kind 2 unregisters the callbacks.
package runnables;

import android.app.Application;

import compat.RecreateLifecycleCallbacks;

public class PairTaskRunnable implements Runnable {
    public final Object first;
    public final int kind;
    public final Object second;

    public PairTaskRunnable(Object first, int kind, Object second) {
        this.first = first;
        this.kind = kind;
        this.second = second;
    }

    @Override
    public void run() {
        if (kind == 1) {
            ((RecreateLifecycleCallbacks) first).currentlyRecreatingToken = second;
        } else {
            ((Application) first).unregisterActivityLifecycleCallbacks((RecreateLifecycleCallbacks) second);
        }
    }
}
