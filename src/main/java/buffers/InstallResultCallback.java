package buffers;

import java.io.Serializable;

/** Receives the profile installer's result codes (with their exception, if any) and its diagnostic. */
public interface InstallResultCallback {
    void onResult(int code, Serializable data);

    void onDiagnostic();
}
