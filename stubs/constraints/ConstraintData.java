// Stand-in for androidx.constraintlayout.widget.ConstraintSet.Constraint; plain.
package constraints;

import android.content.Context;
import android.util.AttributeSet;

import java.util.HashMap;

/**
 * Holds per-view constraint data as plain public fields.
 */
public class ConstraintData {
    public int viewId; // mViewId
    public final HashMap<String, Object> customAttributes = new HashMap<>(); // mCustomConstraints
    public final Layout layout = new Layout();
    public final Part motion = new Part();
    public final Part propertySet = new Part();
    public final Part transform = new Part();

    /** ConstraintSet.Motion / PropertySet / Transform; plain. */
    public static class Part {
        /**
         * Reads no attributes here, unlike ConstraintSet, whose parts fill their fields from the
         * styled attributes.
         */
        public void fillFromAttributes(Context context, AttributeSet attrs) {
        }
    }

    /** ConstraintSet.Layout; plain. */
    public static class Layout extends Part {
        public int helperType;
        public boolean isGuideline;
    }
}
