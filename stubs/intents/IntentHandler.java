// Stands in for Firebase Messaging's FcmLifecycleCallbacks (logNotificationOpen); plain.
package intents;

import android.content.Intent;

public class IntentHandler {
    public void onIntent(Intent intent) {
    }
}
