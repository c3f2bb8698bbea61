// Stands in for UMP OnConsentInfoUpdateFailureListener.
package events;

import result.ErrorInfo;

public interface DataReadyListener {
    void onDataReady(ErrorInfo error);
}
