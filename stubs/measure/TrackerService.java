// Stand-in for the measurement scion: clock, isEnabled() (nothing is measured here), lifecycle().restart().
package measure;

public class TrackerService {
    public final Object clock = new Object();
    private final Lifecycle lifecycle = new Lifecycle();

    public boolean isEnabled() {
        return false;
    }

    public Lifecycle lifecycle() {
        return lifecycle;
    }

    public static class Lifecycle {
        public void restart() {
        }
    }
}
