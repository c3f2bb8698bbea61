// Stand-in for kotlinx.coroutines JobSupport (obfuscated f4.v_2; r() = state).
package f4;

public class v_2 {
    private volatile Object state;

    public final Object r() {
        return state;
    }
}
