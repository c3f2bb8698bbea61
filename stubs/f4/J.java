// Stand-in for kotlinx.coroutines IncompleteStateBox (obfuscated f4.J; a = state).
package f4;

public final class J {
    public final I_2 a;

    public J(I_2 a) {
        this.a = a;
    }
}
