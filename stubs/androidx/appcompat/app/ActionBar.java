// Stand-in for androidx.appcompat.app.ActionBar: the support action bar, drawn by the activity's own window bar.
package androidx.appcompat.app;

import android.app.Activity;
import android.graphics.drawable.Drawable;

public class ActionBar {
    private final Activity activity;

    public ActionBar(Activity activity) {
        this.activity = activity;
    }

    public void setDisplayHomeAsUpEnabled(boolean enabled) {
        activity.getActionBar().setDisplayHomeAsUpEnabled(enabled);
    }

    public void setHomeButtonEnabled(boolean enabled) {
        activity.getActionBar().setHomeButtonEnabled(enabled);
    }

    /** setTitle(CharSequence): the bar shows the activity's title. */
    public void setTitle(CharSequence title) {
        activity.setTitle(title);
    }

    public void setBackgroundDrawable(Drawable background) {
        activity.getActionBar().setBackgroundDrawable(background);
    }
}
