// Stand-in for androidx.appcompat.app.AppCompatActivity: the base of every screen, with its support action bar.
package base;

import android.app.Activity;
import android.view.MenuItem;

import androidx.appcompat.app.ActionBar;

public class BaseActivity extends Activity {
    private ActionBar supportActionBar;

    /** getSupportActionBar(): one action bar per activity, over the window's own bar; null when the theme has none. */
    public ActionBar getSupportActionBar() {
        if (supportActionBar == null && getActionBar() != null) {
            supportActionBar = new ActionBar(this);
        }
        return supportActionBar;
    }

    /** onSupportNavigateUp(): the up arrow; closes the screen. */
    public boolean onSupportNavigateUp() {
        finish();
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            return onSupportNavigateUp();
        }
        return super.onOptionsItemSelected(item);
    }
}
