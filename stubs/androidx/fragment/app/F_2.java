// Stand-in for androidx.fragment.app.FragmentManager (obfuscated F_2; also reached as FragmentManager):
// replaces fragment views in container views, keeps a back stack and pops it. Commits run at once, pops are queued.
package androidx.fragment.app;

import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import base.BaseActivity;

import java.util.ArrayDeque;
import java.util.ArrayList;

public class F_2 {
    /** mLaunchedFragments (C_2 entries); nothing here launches through fragments. */
    public final ArrayDeque C = new ArrayDeque();
    /** mFragmentStore. */
    public final FragmentStore c = new FragmentStore();

    private final BaseActivity host;
    private final ArrayList<a_2> backStack = new ArrayList<>();
    private int pendingPops;

    public F_2(BaseActivity host) {
        this.host = host;
    }

    /** getBackStackEntryCount(). */
    public int D() {
        return backStack.size();
    }

    /**
     * enqueueAction(op, allowStateLoss): a PopBackStackState pops the top entry. Like the real queue it runs on the
     * main thread's next turn, so D() read right after still counts that entry.
     */
    public void w(E_2 op, boolean allowStateLoss) {
        pendingPops++;
        new Handler(Looper.getMainLooper()).post(this::N);
    }

    /** execPendingActions(true): runs the queued pops. */
    public void N() {
        for (; pendingPops > 0; pendingPops--) {
            popBackStack();
        }
    }

    private void popBackStack() {
        if (backStack.isEmpty()) {
            return;
        }
        a_2 record = backStack.remove(backStack.size() - 1);
        remove(record.fragment, true);
        for (Fragment fragment : record.replaced) {
            c.added.add(fragment);
            ViewGroup container = host.findViewById(fragment.containerId);
            if (fragment.mView != null && container != null) {
                container.addView(fragment.mView);
            }
        }
    }

    /** MenuProvider onMenuItemSelected → dispatchOptionsItemSelected: no fragment adds menu items. */
    public boolean o() {
        return false;
    }

    /** MenuProvider onPrepareMenu → dispatchPrepareOptionsMenu: no fragment adds menu items. */
    public void s() {
    }

    /** commit() of a replace: the fragments in the container leave (kept for a pop when back-stacked), the new one comes in. */
    void commit(a_2 record) {
        for (Fragment fragment : new ArrayList<>(c.added)) {
            if (fragment.containerId == record.containerId) {
                remove(fragment, !record.g);
                record.replaced.add(fragment);
            }
        }
        Fragment fragment = record.fragment;
        fragment.host = host;
        fragment.containerId = record.containerId;
        ViewGroup container = host.findViewById(record.containerId);
        if (!fragment.created) {
            fragment.created = true;
            fragment.z(null);
        }
        View view = fragment.A(host.getLayoutInflater(), container);
        fragment.mView = view;
        c.added.add(fragment);
        if (view != null) {
            if (container != null) {
                container.addView(view);
            }
            fragment.J(view);
        }
        if (record.g) {
            backStack.add(record);
        }
    }

    private void remove(Fragment fragment, boolean destroy) {
        c.added.remove(fragment);
        fragment.I();
        if (fragment.mView != null && fragment.mView.getParent() instanceof ViewGroup) {
            ((ViewGroup) fragment.mView.getParent()).removeView(fragment.mView);
        }
        if (destroy) {
            fragment.C();
        }
    }

    /** The activity pauses: so do its shown fragments. */
    public void dispatchPause() {
        for (Fragment fragment : c.added) {
            fragment.I();
        }
    }

    /** The activity is destroyed: so are its shown and back-stacked fragments. */
    public void dispatchDestroy() {
        for (Fragment fragment : c.added) {
            fragment.C();
        }
        for (a_2 record : backStack) {
            for (Fragment fragment : record.replaced) {
                fragment.C();
            }
        }
        c.added.clear();
        backStack.clear();
    }
}
