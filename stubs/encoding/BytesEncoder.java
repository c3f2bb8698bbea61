// Stand-in for Glide's InputStreamRewinder.
package encoding;

/**
 * Only stores its kind and pool, and wraps no stream.
 */
public final class BytesEncoder implements Encoder {
    public final int kind;
    public final ByteArrayPool pool;

    public BytesEncoder(int kind, ByteArrayPool pool) {
        this.kind = kind;
        this.pool = pool;
    }
}
