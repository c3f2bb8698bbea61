// Stand-in for android.support.customtabs.ICustomTabsService (obfuscated a.d).
package a;

import android.os.IInterface;

public interface d_2 extends IInterface {
    /** DESCRIPTOR */
    String T0 = "android.support.customtabs.ICustomTabsService";
}
