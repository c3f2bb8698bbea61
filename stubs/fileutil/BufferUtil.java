// Stand-in for androidx.core.graphics.TypefaceCompatUtil; plain.
package fileutil;

import android.content.Context;
import android.net.Uri;

import java.nio.ByteBuffer;

/**
 * mapFile always returns null here, unlike TypefaceCompatUtil.mmap, which maps the file.
 */
public final class BufferUtil {
    public static ByteBuffer mapFile(Context context, Uri uri) { // mmap
        return null;
    }
}
