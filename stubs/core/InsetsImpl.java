// Stand-in for androidx.core.view.WindowInsetsCompat.Impl; plain.
package core;

public class InsetsImpl {
    public boolean isConsumed() {
        return false;
    }
}
