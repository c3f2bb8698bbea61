/*
 * Insert helper: e gets a statement from a(), lets the subclass bind the entity through d, and
 * runs executeInsert; the finally block hands the statement to c even when binding or insert
 * throws.
 */
package r0;

public abstract class d_2 extends p_2 {
    public d_2(m_2 database) {
        super(database);
    }

    public abstract void d(w0.j_2 statement, Object entity);

    public void e(Object entity) {
        w0.j_2 statement = a();
        try {
            d(statement, entity);
            statement.b.executeInsert();
        } finally {
            c(statement);
        }
    }
}
