// Stands in for the UMP ConsentForm; show() reports the form dismissed (null error) on the main looper.
package consent;

import android.app.Activity;

import ringtone.ui.MessageCallback;

public final class FormHandle {
    public void show(Activity activity, MessageCallback callback) {
        ConsentUtil.mainHandler.post(() -> callback.deliver(null));
    }
}
