// Stand-in for androidx.lifecycle.Lifecycle.Event (obfuscated l).
package androidx.lifecycle;

public enum l_2 {
    ON_PAUSE,
    ON_STOP
}
