// Stand-in for Glide's RecyclableBufferedInputStream (obfuscated e1.y_2).
package e1;

import java.io.BufferedInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;

/**
 * Rethrows IOException from available and reset as UncheckedIOException, whereas Glide's stream
 * throws it checked.
 */
public final class y_2 extends BufferedInputStream {
    public y_2(InputStream in) {
        super(in);
    }

    @Override
    public synchronized int available() {
        try {
            return super.available();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    @Override
    public synchronized void reset() {
        try {
            super.reset();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
