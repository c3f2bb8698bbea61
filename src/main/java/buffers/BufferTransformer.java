package buffers;

import java.io.Serializable;

/** Receives the result and diagnostic codes of a buffer job. */
public interface BufferTransformer {
    void onResult(int code, Serializable data);

    void onDiagnostic();
}
