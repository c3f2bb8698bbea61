// Stand-in for CustomTabsClient's onRelationshipValidationResult lambda: SessionCallback has no handler for it.
package customtabs;

import android.net.Uri;
import android.os.Bundle;

public class UriResultTask implements Runnable {

    public UriResultTask(CallbackStub stub, int relation, Uri origin, boolean result, Bundle extras) {
    }

    @Override
    public void run() {
    }
}
