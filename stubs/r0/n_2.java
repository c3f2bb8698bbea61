// Stand-in for androidx.room.RoomSQLiteQuery (obfuscated r0.n_2): SQL with string bind arguments.
package r0;

public class n_2 {
    public final String sql;
    public final String[] args;

    public n_2(String sql, int argCount) {
        this.sql = sql;
        this.args = new String[argCount];
    }

    public static n_2 a(int argCount, String sql) { // acquire(String, int)
        return new n_2(sql, argCount);
    }

    public void c(int index, String value) { // bindString(int, String); index is 1-based
        args[index - 1] = value;
    }

    public void b() { // release(): nothing is pooled
    }
}
