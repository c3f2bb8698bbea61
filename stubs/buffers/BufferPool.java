// Stand-in for Glide's ArrayPool (acquire = get, release = put).
package buffers;

public interface BufferPool {
    byte[] acquire(int size, Class<?> arrayClass);

    void release(byte[] array);
}
