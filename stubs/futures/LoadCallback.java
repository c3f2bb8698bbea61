// Stands in for a Firebase future completer (set / setException); plain.
package futures;

public class LoadCallback {
    public void onResult(Object result) {
    }

    public void onError(Exception e) {
    }
}
