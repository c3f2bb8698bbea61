// Stand-in for androidx.core.provider.FontProvider.ContentQueryWrapper.
package provider;

import android.database.Cursor;
import android.net.Uri;

public interface EditorActivity {
    Cursor query(Uri uri, String[] projection, String[] selectionArgs);

    void close();
}
