// Stand-in for androidx.fragment.app.SpecialEffectsController.Operation (obfuscated P_2); only dead branches reach it.
package androidx.fragment.app;

public class P_2 {
    /** cancel(): no effects run here. */
    public void a() {
    }
}
