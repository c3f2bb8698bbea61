// Stand-in for FragmentManager's MenuProvider (obfuscated y_2): a = the manager (this$0).
package androidx.fragment.app;

public class y_2 {
    public F_2 a;
}
