// Stand-in for Glide's Encoder<InputStream> (StreamEncoder's interface).
package resource;

import java.io.File;

public interface ResourceEncoder {
    boolean encode(Object data, File file, Options options);
}
