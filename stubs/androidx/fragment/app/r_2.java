// Stand-in for androidx.fragment.app.FragmentHostCallback (obfuscated r_2): d = mFragmentManager.
package androidx.fragment.app;

public class r_2 {
    public F_2 d;
}
