// Stand-in for androidx.core.view.OnApplyWindowInsetsListener.
package core;

import android.view.View;

/**
 * Takes and returns this program's insets type, not WindowInsetsCompat.
 */
public interface InsetsListener {
    WindowInsetsData applyWindowInsets(View view, WindowInsetsData insets);
}
