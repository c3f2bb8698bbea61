// Stand-in for SideSheetBehavior.StateSettlingTracker.
package settling;

public class SettleTracker {
    public boolean posted;
    public Object behavior;
    public int targetState;

    /**
     * Only records the state; SideSheetBehavior's tracker also posts a runnable to keep settling.
     */
    public void continueSettlingToState(int state) {
        targetState = state;
    }
}
