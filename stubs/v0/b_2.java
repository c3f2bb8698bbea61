// Stand-in for androidx.sqlite.db.SupportSQLiteOpenHelper (obfuscated v0.b_2).
package v0;

public interface b_2 {
    w0.c_2 i(); // getWritableDatabase()
}
