// Stand-in for androidx.lifecycle.LifecycleOwner (obfuscated r).
package androidx.lifecycle;

public interface r_2 {
}
