// Stand-in for androidx.appcompat.widget.DropDownListView (obfuscated k.q0).
package k;

import android.content.Context;
import android.widget.ListView;

/**
 * drawableStateChanged only calls the ListView version.
 */
public class q0_2 extends ListView {
    /** mResolveHoverRunnable */
    public Runnable l;

    public q0_2(Context context) {
        super(context);
    }

    @Override
    public void drawableStateChanged() {
        super.drawableStateChanged();
    }
}
