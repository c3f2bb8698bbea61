/*
 * A Runnable that CallbackStub posts to the main thread to forward a string and a Bundle to its
 * SessionCallback. Mode 0 calls onExtra and any other mode calls onMessage. CallbackStub uses mode
 * 0 for transaction 3 and mode 1 for transaction 5.
 */
package customtabs;

import android.os.Bundle;

public final class ServiceCallbackTask implements Runnable {
    public final CallbackStub defaultCallback;
    public final String name;
    public final Bundle extras;
    public final int mode;

    public ServiceCallbackTask(final CallbackStub defaultCallback, final String name, final Bundle extras, final int mode) {
        this.mode = mode;
        this.defaultCallback = defaultCallback;
        this.name = name;
        this.extras = extras;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 0: {
                this.defaultCallback.callback.onExtra(this.name, this.extras);
                return;
            }
            default: {
                this.defaultCallback.callback.onMessage(this.name, this.extras);
                return;
            }
        }
    }
}
