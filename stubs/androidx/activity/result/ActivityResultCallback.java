// Stand-in for androidx.activity.result.ActivityResultCallback (also reached as androidx.activity.result.b_2).
package androidx.activity.result;

public interface ActivityResultCallback {
    /** onActivityResult(O): an ActivityResult (a_2) or, for a permission request, the grant Boolean. */
    void onActivityResult(Object result);
}
