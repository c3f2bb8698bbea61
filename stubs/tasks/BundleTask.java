// Stand-in for a CustomTabsClient callback lambda (Bundle): SessionCallback has no handler for it.
package tasks;

import android.os.Bundle;

import customtabs.CallbackStub;

public class BundleTask implements Runnable {

    public BundleTask(CallbackStub stub, int kind, Bundle extras) {
    }

    @Override
    public void run() {
    }
}
