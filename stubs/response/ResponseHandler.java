// Stand-in for the measurement upload response handler; logs only.
package response;

import android.util.Log;

import java.io.IOException;
import java.util.Map;

public class ResponseHandler {
    public void handleResponse(String url, int status, IOException error, byte[] body, Map headers) {
        Log.i("Analytics", "upload " + url + " -> " + status, error);
    }
}
