// Stand-in for kotlinx.coroutines CompletedExceptionally (obfuscated f4.k_2; a = cause).
package f4;

public class k_2 {
    public final Throwable a;

    public k_2(Throwable a) {
        this.a = a;
    }
}
