// Stand-in for Glide's ResourceEncoderRegistry.Entry (obfuscated l1.d_2; a = dataClass, b = encoder).
package l1;

import V0.k_2;

public final class d_2 {
    public final Class<?> a;
    public final k_2 b;

    public d_2(Class<?> a, k_2 b) {
        this.a = a;
        this.b = b;
    }
}
