// Stand-in for androidx.fragment.app.FragmentManager.PopBackStackState (obfuscated E_2): (manager, -1, 0) = popBackStack().
package androidx.fragment.app;

public class E_2 {
    public E_2(F_2 manager, int id, int flags) {
    }
}
