// Stands in for the UMP ConsentInformation implementation: ads may be requested, no privacy form is required.
package consent;

import java.util.concurrent.atomic.AtomicReference;

import request.RequestParameters;

public class ConfigHolder {
    public final Object lock = new Object();
    public final ConsentComponent component;
    public final FormState formState = new FormState();
    public RequestParameters parameters;
    public boolean requested;
    public boolean retrying;

    ConfigHolder(ConsentComponent component) {
        this.component = component;
    }

    // canRequest() = canRequestAds()
    public boolean canRequest() {
        return true;
    }

    // privacyStatus() = getPrivacyOptionsRequirementStatus(); 1 = NOT_REQUIRED
    public int privacyStatus() {
        return 1;
    }

    public boolean isConsentInfoUpdateCalled() {
        synchronized (lock) {
            return requested;
        }
    }

    public void setRetryInProgress(boolean value) {
        synchronized (lock) {
            retrying = value;
        }
    }

    public boolean isRetryInProgress() {
        synchronized (lock) {
            return retrying;
        }
    }

    // Stands in for the UMP form state; no form is ever loaded.
    public static class FormState {
        public final AtomicReference<Object> formRef = new AtomicReference<>();
    }
}
