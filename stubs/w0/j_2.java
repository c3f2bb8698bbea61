// Stand-in for androidx.sqlite.db.framework.FrameworkSQLiteStatement (obfuscated w0.j_2).
package w0;

import android.database.sqlite.SQLiteStatement;

public class j_2 {
    public final SQLiteStatement b; // mDelegate; bind* and executeInsert() go to it

    public j_2(SQLiteStatement delegate) {
        b = delegate;
    }

    public int a() { // executeUpdateDelete()
        return b.executeUpdateDelete();
    }
}
