// Stand-in for the POST_NOTIFICATIONS result callback (merged ActivityResultCallback, kind 22).
package contracts;

import androidx.activity.result.ActivityResultCallback;

public class ResultContract implements ActivityResultCallback {
    private final int kind;

    public ResultContract(int kind) {
        this.kind = kind;
    }

    /** Receives the grant Boolean; the app needs nothing further from it. */
    @Override
    public void onActivityResult(Object result) {
    }
}
