// Stand-in for Glide's ArrayPool (merged).
package encoding;

public final class ByteArrayPool {
    public final int size;

    public ByteArrayPool(int size) {
        this.size = size;
    }
}
