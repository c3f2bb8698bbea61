// Stand-in for androidx.lifecycle.ProcessLifecycleOwner (obfuscated C).
package androidx.lifecycle;

public class C_2 {
    /** mStartedCounter */
    public int a;
    /** mResumedCounter */
    public int b;
    /** mPauseSent */
    public boolean c;
    /** mStopSent */
    public boolean d;
    /** mRegistry */
    public final Registry f = new Registry();

    /** Stand-in for androidx.lifecycle.LifecycleRegistry: records the last event handled. */
    public static final class Registry {
        public l_2 lastEvent;

        /** handleLifecycleEvent(Lifecycle.Event) */
        public void d(l_2 event) {
            lastEvent = event;
        }
    }
}
