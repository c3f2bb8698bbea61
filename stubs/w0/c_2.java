// Stand-in for androidx.sqlite.db.framework.FrameworkSQLiteDatabase: wraps a framework SQLiteDatabase.
package w0;

import android.database.sqlite.SQLiteDatabase;

public class c_2 {
    public final SQLiteDatabase a; // mDelegate

    public c_2(SQLiteDatabase delegate) {
        a = delegate;
    }

    public void b() { // beginTransaction()
        a.beginTransaction();
    }

    public void q() { // setTransactionSuccessful()
        a.setTransactionSuccessful();
    }

    public void f() { // endTransaction()
        a.endTransaction();
    }

    public boolean m() { // inTransaction()
        return a.inTransaction();
    }
}
