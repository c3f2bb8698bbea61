// Stand-in for androidx.appcompat.app.AppCompatActivity: the base of every screen, with its support action bar,
// fragment manager and activity-result launchers.
package base;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.view.MenuItem;

import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.a_2;
import androidx.activity.result.c;
import androidx.appcompat.app.ActionBar;
import androidx.fragment.app.B_2;
import androidx.fragment.app.F_2;

import java.util.ArrayList;

public class BaseActivity extends Activity {
    private static final int FIRST_REQUEST_CODE = 1000;

    private ActionBar supportActionBar;
    private F_2 fragmentManager;
    private final ArrayList<ActivityResultCallback> resultCallbacks = new ArrayList<>();

    /** getSupportActionBar(): one action bar per activity, over the window's own bar; null when the theme has none. */
    public ActionBar getSupportActionBar() {
        if (supportActionBar == null && getActionBar() != null) {
            supportActionBar = new ActionBar(this);
        }
        return supportActionBar;
    }

    /** onSupportNavigateUp(): the up arrow; goes to the manifest's parent screen, and without one does nothing. */
    public boolean onSupportNavigateUp() {
        Intent up = getParentActivityIntent();
        if (up == null) {
            return false;
        }
        navigateUpTo(up);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            return onSupportNavigateUp();
        }
        return super.onOptionsItemSelected(item);
    }

    /** getSupportFragmentManager(): the activity's one fragment manager. */
    public F_2 obtainFragmentManager() {
        if (fragmentManager == null) {
            fragmentManager = new F_2(this);
        }
        return fragmentManager;
    }

    /** registerForActivityResult(contract, callback), arguments swapped: each launcher gets its own request code. */
    public c registerForResult(ActivityResultCallback callback, B_2 contract) {
        resultCallbacks.add(callback);
        return new c(this, FIRST_REQUEST_CODE + resultCallbacks.size() - 1, contract);
    }

    private ActivityResultCallback resultCallback(int requestCode) {
        int index = requestCode - FIRST_REQUEST_CODE;
        return index >= 0 && index < resultCallbacks.size() ? resultCallbacks.get(index) : null;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        ActivityResultCallback callback = resultCallback(requestCode);
        if (callback != null) {
            callback.onActivityResult(new a_2(resultCode, data));
        } else {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        ActivityResultCallback callback = resultCallback(requestCode);
        if (callback != null) {
            callback.onActivityResult(grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED);
        } else {
            super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (fragmentManager != null) {
            fragmentManager.dispatchPause();
        }
    }

    @Override
    protected void onDestroy() {
        if (fragmentManager != null) {
            fragmentManager.dispatchDestroy();
        }
        super.onDestroy();
    }
}
