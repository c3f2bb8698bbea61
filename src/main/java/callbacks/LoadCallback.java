/*
 * Handles activity results for two screens, chosen by kind. Kind 7 only logs. Any other kind
 * treats the host as a MoreActivity: it reads the Uri from the returned intent and looks up the
 * Uri's display name. It then appends the name as an AudioItem and selects the new last spinner
 * entry.
 */
package callbacks;

import android.app.Activity;
import android.database.Cursor;
import android.net.Uri;
import android.provider.OpenableColumns;
import android.util.Log;

import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.a_2;

import ads.AudioItem;
import my.name.ringtone.maker.callernameringtonemaker.MoreActivity;

/**
 * Activity results: kind 7 is LastPage's result from the success screen (logged only), kind 8 is
 * MoreActivity's picked audio file, added to the music list and selected.
 */
public final class LoadCallback implements ActivityResultCallback {
    public final int kind;
    public final Activity activity;

    public LoadCallback(int kind, Activity activity) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public void onActivityResult(Object result) {
        a_2 activityResult = (a_2) result;
        if (kind == 7) {
            Log.i("LastPage", "success screen result " + activityResult.a);
            return;
        }
        // A missing intent gives a null Uri, so the next check ends the call both when the result
        // is not RESULT_OK and when nothing was picked.
        Uri uri = activityResult.b == null ? null : activityResult.b.getData();
        if (activityResult.a != Activity.RESULT_OK || uri == null) {
            return;
        }
        MoreActivity moreActivity = (MoreActivity) activity;
        String title = null;
        // try-with-resources closes the cursor; a failed query is only logged, and the name then
        // falls back to the Uri's last path segment.
        try (Cursor cursor = moreActivity.getContentResolver().query(uri, new String[]{OpenableColumns.DISPLAY_NAME}, null, null, null)) {
            if (cursor != null && cursor.moveToFirst()) {
                title = cursor.getString(0);
            }
        } catch (Exception e) {
            Log.w("MoreActivity", "no display name for " + uri);
        }
        if (title == null) {
            title = uri.getLastPathSegment();
        }
        moreActivity.musicList.add(new AudioItem(title, uri.toString()));
        // The new item is last, so with three items already listed its index is 3.
        moreActivity.setupSpinner(moreActivity.musicList.size() - 1);
    }
}
