// Stand-in for Glide's BytesResource (obfuscated e1.B_2).
package e1;

import X0.x_2;

public final class B_2 implements x_2 {
    private final byte[] bytes;

    public B_2(byte[] bytes) {
        this.bytes = bytes;
    }

    @Override
    public Object get() {
        return bytes;
    }
}
