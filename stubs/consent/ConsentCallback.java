// Stands in for the UMP runnable that hands a FormError to an OnConsentFormDismissedListener.
package consent;

import result.ErrorInfo;
import ringtone.ui.MessageCallback;

public final class ConsentCallback implements Runnable {
    private static final String[] MESSAGES = {
        "Consent information is not available yet.",
        "Privacy options form is not required.",
        "Privacy options form cannot be shown.",
        "Privacy options form is not loaded yet.",
    };

    private final MessageCallback callback;
    private final int code;

    public ConsentCallback(MessageCallback callback, int code) {
        this.callback = callback;
        this.code = code;
    }

    @Override
    public void run() {
        callback.deliver(new ErrorInfo(code, MESSAGES[code]));
    }
}
