// Stand-in for androidx.appcompat.app.ToolbarActionBar (fields read by library-internal menu branches).
package appbar;

import androidx.appcompat.widget.Toolbar;

public class ToolbarHost {
    /** mDecorToolbar */
    public DecorToolbar decor;
    /** mWindowCallback */
    public WindowCallback windowCallback;

    /** Stand-in for androidx.appcompat.widget.ToolbarWidgetWrapper: the wrapped Toolbar. */
    public static class DecorToolbar {
        public Toolbar toolbar;
    }
}
