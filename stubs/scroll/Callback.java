// Stand-in for androidx.core.view.DifferentialMotionFlingTarget.
package scroll;

public interface Callback {
    boolean startFling(float velocity);

    void stopFling();

    float getScrollFactor();
}
