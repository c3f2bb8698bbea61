// Stand-in for androidx.core.content.ContextCompat (static outline D.a_2).
package D;

import android.content.Context;

import java.io.File;

public final class a_2 {
    /** getNoBackupFilesDir(Context) */
    public static File c(Context context) {
        return context.getNoBackupFilesDir();
    }
}
