// Stand-in for androidx.activity.result.contract.ActivityResultContract (merged, obfuscated B_2):
// kind 3 = StartActivityForResult, kind 2 = RequestPermission.
package androidx.fragment.app;

public class B_2 {
    public static final int REQUEST_PERMISSION = 2;

    public final int kind;

    public B_2(int kind) {
        this.kind = kind;
    }
}
