// Stand-in for CustomTabsClient's callback lambdas (merged): SessionCallback has no handler for these events.
package customtabs;

import android.os.Bundle;

public class BundleEventTask implements Runnable {

    public BundleEventTask(CallbackStub stub, Bundle extras, int kind) {
    }

    public BundleEventTask(CallbackStub stub, int first, int second, int third, int fourth, int fifth, Bundle extras) {
    }

    @Override
    public void run() {
    }
}
