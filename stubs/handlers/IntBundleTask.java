// Stand-in for a CustomTabsClient callback lambda (int and Bundle): SessionCallback has no handler for it.
package handlers;

import android.os.Bundle;

import customtabs.CallbackStub;

public class IntBundleTask implements Runnable {

    public IntBundleTask(CallbackStub stub, int value, Bundle extras, int kind) {
    }

    @Override
    public void run() {
    }
}
