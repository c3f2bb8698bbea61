// Stand-in for a library Handler.Callback (SnackbarManager's, probably): no messages are sent to it here.
package callbacks;

import android.os.Handler;
import android.os.Message;

public class HandlerCallback implements Handler.Callback {

    public HandlerCallback(int kind, Object target) {
    }

    @Override
    public boolean handleMessage(Message msg) {
        return false;
    }
}
