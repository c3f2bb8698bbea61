// Stand-in for androidx.room.RoomDatabase (obfuscated r0.m_2) over a framework SQLiteOpenHelper that the generated <Database>_Impl supplies (e.g. a w0.h_2).
package r0;

import android.content.Context;
import android.database.Cursor;

import java.util.concurrent.locks.ReentrantReadWriteLock;

public abstract class m_2 {
    public final ReentrantReadWriteLock h = new ReentrantReadWriteLock(); // mCloseLock
    private v0.b_2 openHelper;

    /** createOpenHelper(config): the open helper for the database file `name`. */
    protected abstract v0.b_2 createOpenHelper(Context context, String name);

    /** init(config): called once by the builder. */
    public void init(Context context, String name) {
        openHelper = createOpenHelper(context, name);
    }

    public v0.b_2 g() { // getOpenHelper()
        return openHelper;
    }

    public void b() { // assertNotSuspendingTransaction(): no coroutine transactions here
    }

    public Cursor l(n_2 query) { // query(SupportSQLiteQuery)
        return g().i().a.rawQuery(query.sql, query.args);
    }
}
