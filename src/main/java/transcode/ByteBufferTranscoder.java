/*
 * Transcoder with two behaviours chosen by mode: 0, the shared IDENTITY instance, returns its
 * input untouched, while any other mode extracts a ByteBuffer from the resource and wraps its
 * bytes in a new B_2 resource.
 */
package transcode;

import L1.o_2;

import V0.h_2;

import X0.x_2;

import e1.B_2;

import i1.f;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.util.concurrent.atomic.AtomicReference;

public final class ByteBufferTranscoder implements Transcoder {
    public static final ByteBufferTranscoder IDENTITY = new ByteBufferTranscoder(0);

    public final int mode;

    public ByteBufferTranscoder(int i) {
        mode = i;
    }

    @Override
    public final x_2 transcode(x_2 resource, h_2 options) {
        switch (mode) {
            case 0:
                return resource;
            default:
                // Reaches the buffer through a fixed chain of casts, so a resource of another
                // shape throws ClassCastException; the read-only view shares content with the
                // original buffer.
                ByteBuffer buffer = ((f) ((i1.b_2) resource.get()).a.b).a.d.asReadOnlyBuffer();
                AtomicReference bufferRef = q1.b_2.a;
                byte[] bytes = null;
                o_2 backing;
                if (buffer.isReadOnly() || !buffer.hasArray()) {
                    backing = null;
                    // Copies from index 0 up to the limit whatever the current position: with
                    // limit 10 and position 4, all 10 bytes are copied.
                    ByteBuffer copy = buffer.asReadOnlyBuffer();
                    bytes = new byte[copy.limit()];
                    ((Buffer) copy).position(0);
                    copy.get(bytes);
                } else {
                    backing = new o_2(buffer.array(), buffer.arrayOffset(), buffer.limit());
                    if (backing.a != 0 || backing.b != ((byte[]) backing.c_2).length) {
                        backing = null;
                    }
                    // The backing array is handed over without copying only when the o_2 checks
                    // pass; otherwise the same full copy as above is made.
                    if (backing != null) {
                        bytes = buffer.array();
                    } else {
                        ByteBuffer copy = buffer.asReadOnlyBuffer();
                        bytes = new byte[copy.limit()];
                        ((Buffer) copy).position(0);
                        copy.get(bytes);
                    }
                }
                return new B_2(bytes);
        }
    }
}
