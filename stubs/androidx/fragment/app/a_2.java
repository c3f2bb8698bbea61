// Stand-in for androidx.fragment.app.BackStackRecord (obfuscated a_2): one replace op; g = mAddToBackStack,
// h = mAllowAddToBackStack, i = mName.
package androidx.fragment.app;

import java.util.ArrayList;

public class a_2 {
    public boolean g;
    public boolean h = true;
    public String i;

    private final F_2 manager;
    int containerId;
    Fragment fragment;
    final ArrayList<Fragment> replaced = new ArrayList<>();

    public a_2(F_2 manager) {
        this.manager = manager;
    }

    /** doAddOp(containerViewId, fragment, tag, opcmd); the app only replaces (opcmd 2). */
    public void e(int containerViewId, Fragment fragment, String tag, int opcmd) {
        this.containerId = containerViewId;
        this.fragment = fragment;
    }

    /** commitInternal(allowStateLoss) = commit(): runs now. */
    public void d(boolean allowStateLoss) {
        manager.commit(this);
    }
}
