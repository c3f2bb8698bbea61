/*
 * IInterface with no methods of its own; g1 is a dotted name built by replacing each '$' with '.'.
 */
package r0;

import android.os.IInterface;

public interface g_2 extends IInterface {

    public static final String g1 = "androidx$room$IMultiInstanceInvalidationService".replace('$', '.');
}
