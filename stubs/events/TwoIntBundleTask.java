// Stand-in for CustomTabsClient's onActivityResized lambda: SessionCallback has no handler for it.
package events;

import android.os.Bundle;

import customtabs.CallbackStub;

public class TwoIntBundleTask implements Runnable {

    public TwoIntBundleTask(CallbackStub stub, int height, int width, Bundle extras) {
    }

    @Override
    public void run() {
    }
}
