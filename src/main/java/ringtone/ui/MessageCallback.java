package ringtone.ui;

import android.widget.Toast;

import callbacks.ConsentCallback;
import my.name.ringtone.maker.callernameringtonemaker.NewHomepage;
import result.ErrorInfo;

/**
 * Delivers an ErrorInfo by kind. Kind 0 toasts the message on a NewHomepage target and ignores
 * null; any other kind forwards to a ConsentCallback, null included.
 */
public final class MessageCallback {
    public final int kind;
    public final Object target;

    public MessageCallback(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    public final void deliver(ErrorInfo errorInfo) {
        Object obj = this.target;
        switch (this.kind) {
            case 0:
                NewHomepage newHomepage = (NewHomepage) obj;
                newHomepage.getClass();
                if (errorInfo != null) {
                    Toast.makeText(newHomepage, errorInfo.message, Toast.LENGTH_SHORT).show();
                    return;
                }
                return;
            default:
                ((ConsentCallback) obj).onResult(errorInfo);
                return;
        }
    }
}
