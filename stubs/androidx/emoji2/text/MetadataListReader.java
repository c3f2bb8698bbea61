// Stand-in for androidx.emoji2.text.MetadataListReader (read(ByteBuffer): the emoji metadata of a font buffer).
package androidx.emoji2.text;

import java.nio.ByteBuffer;

public final class MetadataListReader {
    private MetadataListReader() {
    }

    /** The metadata list of the font in buffer; here the buffer itself stands for it. */
    public static Object read(ByteBuffer buffer) {
        return buffer;
    }
}
