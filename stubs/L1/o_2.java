// Stand-in for Glide's ByteBufferUtil.SafeArray (obfuscated L1.o_2; a = offset, b = limit, c_2 = data).
package L1;

public final class o_2 {
    public final int a;
    public final int b;
    public final byte[] c_2;

    public o_2(byte[] data, int offset, int limit) {
        c_2 = data;
        a = offset;
        b = limit;
    }
}
