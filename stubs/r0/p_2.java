// Stand-in for androidx.room.SharedSQLiteStatement (obfuscated r0.p_2): compiles createQuery() on the writable database.
package r0;

public abstract class p_2 {
    private final m_2 database;

    public p_2(m_2 database) {
        this.database = database;
    }

    public abstract String b(); // createQuery()

    public w0.j_2 a() { // acquire()
        database.b();
        return new w0.j_2(database.g().i().a.compileStatement(b()));
    }

    public void c(w0.j_2 statement) { // release(statement)
        statement.b.close();
    }
}
