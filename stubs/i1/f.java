// Stand-in for Glide's GifFrameLoader (obfuscated i1.f; a = gifDecoder, a.d = rawData).
package i1;

import java.nio.ByteBuffer;

public final class f {
    public final GifDecoder a;

    public f(GifDecoder a) {
        this.a = a;
    }

    /** StandardGifDecoder. */
    public static final class GifDecoder {
        public ByteBuffer d;
    }
}
