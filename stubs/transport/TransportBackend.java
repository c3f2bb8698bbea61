// Stands in for datatransport's SchemaManager (event store database helper); plain.
package transport;

import android.content.Context;

public class TransportBackend {
    public static Object DEFAULT_VERSION = 1;

    public TransportBackend(Context context, String name, Object version) {
    }
}
