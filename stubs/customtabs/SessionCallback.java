// Stand-in for androidx.browser.customtabs.CustomTabsCallback: the default callbacks do nothing.
package customtabs;

import android.os.Bundle;

public class SessionCallback {
    /** extraCallback(String, Bundle) */
    public void onExtra(String name, Bundle extras) {
    }

    /** extraCallbackWithResult(String, Bundle) */
    public Bundle onExtraWithResult(String name, Bundle extras) {
        return null;
    }

    /** onPostMessage(String, Bundle) */
    public void onMessage(String message, Bundle extras) {
    }
}
