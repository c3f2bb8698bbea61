// Stand-in for androidx.activity.result.ActivityResultLauncher (obfuscated c): M = launch, N = unregister.
package androidx.activity.result;

import android.app.Activity;
import android.content.Intent;

import androidx.fragment.app.B_2;

public class c {
    private final Activity activity;
    private final int requestCode;
    private final B_2 contract;
    private boolean unregistered;

    public c(Activity activity, int requestCode, B_2 contract) {
        this.activity = activity;
        this.requestCode = requestCode;
        this.contract = contract;
    }

    /** launch(input): a permission contract requests the named permission, an activity contract starts the Intent. */
    public void M(Object input) {
        if (unregistered) {
            throw new IllegalStateException("Attempting to launch an unregistered ActivityResultLauncher");
        }
        if (contract.kind == B_2.REQUEST_PERMISSION) {
            activity.requestPermissions(new String[] {(String) input}, requestCode);
        } else {
            activity.startActivityForResult((Intent) input, requestCode);
        }
    }

    /** unregister(): the launcher can launch no more. */
    public void N() {
        unregistered = true;
    }
}
