// Stand-in for Glide's ByteBufferUtil (obfuscated q1.b_2).
package q1;

import java.util.concurrent.atomic.AtomicReference;

public final class b_2 {
    /** BUFFER_REF. */
    public static final AtomicReference<byte[]> a = new AtomicReference<>();
}
