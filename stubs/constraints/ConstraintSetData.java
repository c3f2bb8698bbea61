// Stand-in for androidx.constraintlayout.widget.ConstraintSet; plain.
package constraints;

import android.content.Context;
import android.util.AttributeSet;

import java.util.HashMap;

public class ConstraintSetData {
    public final HashMap<Integer, ConstraintData> constraints = new HashMap<>(); // mConstraints

    /** fillFromAttributeList(Context, AttributeSet, boolean): a new, empty constraint. */
    public static ConstraintData createConstraint(Context context, AttributeSet attrs, boolean override) {
        return new ConstraintData();
    }
}
