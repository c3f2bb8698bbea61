// Stand-in for androidx.activity.FullyDrawnReporter (obfuscated l_2); only dead dispatcher branches reach it.
package androidx.activity;

public class l_2 {
    /** Reports the fully-drawn state (obfuscated b); nothing to report here. */
    public static void b(l_2 reporter) {
    }
}
