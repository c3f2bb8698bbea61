// Stand-in for androidx.fragment.app.FragmentManager.LaunchedFragmentInfo (obfuscated C_2): a = mWho, b = mRequestCode.
package androidx.fragment.app;

public class C_2 {
    public String a;
    public int b;
}
