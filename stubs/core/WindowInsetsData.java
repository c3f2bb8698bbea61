// Stand-in for androidx.core.view.WindowInsetsCompat; plain.
package core;

public class WindowInsetsData {
    public final InsetsImpl impl = new InsetsImpl(); // mImpl

    public int getTopInset() { // getSystemWindowInsetTop()
        return 0;
    }
}
