// Stand-in for android.support.customtabs.ICustomTabsCallback (obfuscated a.a).
package a;

import android.os.IInterface;

public interface a_2 extends IInterface {
    /** DESCRIPTOR */
    String S0 = "android.support.customtabs.ICustomTabsCallback";
}
