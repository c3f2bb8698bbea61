// Stand-in for the measurement network-upload callback.
package response;

import java.io.IOException;
import java.util.Map;

public interface EventSink {
    void onResponse(String url, int status, IOException error, byte[] body, Map headers);
}
