// Stand-in for androidx.emoji2.text.MetadataRepo (MetadataRepo.create(Typeface, ByteBuffer)).
package emoji;

import android.graphics.Typeface;

/**
 * Holds the typeface and metadata as given and builds no emoji index, unlike MetadataRepo.
 */
public class EmojiMetadata {
    public final Typeface typeface;
    public final Object metadata;

    public EmojiMetadata(Typeface typeface, Object metadata) {
        this.typeface = typeface;
        this.metadata = metadata;
    }
}
