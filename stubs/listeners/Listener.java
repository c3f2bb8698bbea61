// Stand-in for androidx.core.os.CancellationSignal.OnCancelListener.
package listeners;

public interface Listener {
    void onCancel();
}
