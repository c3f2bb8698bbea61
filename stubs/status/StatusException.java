// Stand-in for com.google.android.gms.common.api.ApiException (status = mStatus, status.code = getStatusCode()).
package status;

public class StatusException extends Exception {
    public final Status status;

    public StatusException(Status status) {
        // A null message shows as "null" here, whereas ApiException puts an empty string in its
        // place.
        super(status.code + ": " + status.message);
        this.status = status;
    }

    public static class Status {
        public final int code;
        public final String message;

        public Status(int code, String message) {
            this.code = code;
            this.message = message;
        }
    }
}
