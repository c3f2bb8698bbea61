// Stand-in for BottomSheetBehavior.StateSettlingTracker (obfuscated G2.e).
package G2;

public class e_2 {
    /** isContinueSettlingRunnablePosted */
    public boolean b;
    /** targetState */
    public int c;
    /** this$0: the BottomSheetBehavior */
    public Object e;

    /** continueSettlingToState(int) */
    public void a(int state) {
        c = state;
    }
}
