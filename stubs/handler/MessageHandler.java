// Stands in for UMP OnConsentFormDismissedListener.
package handler;

import result.ErrorInfo;

public interface MessageHandler {
    void handle(ErrorInfo error);
}
