// Stand-in for androidx.concurrent CallbackToFutureAdapter.Completer (obfuscated s.h_2).
package s;

public final class h_2 {
    /** tag */
    public Object a;
    /** future */
    public j_2 b;
    /** cancellationFuture */
    public Object c;
    /** attemptedSetting */
    public boolean d;
}
