/*
 * Gives the SQL and parameter binding for one table1 statement chosen by kind: 0 deletes a row by
 * id, and any other value updates every column of the row with that id.
 */
package ads;

public final class Table1Query extends r0.d_2 {
  public final int kind;

  public Table1Query(r0.m_2 database, int kind) {
    super(database);
    this.kind = kind;
  }

  @Override
  public String b() {
    switch (kind) {
      case 0:
        return "DELETE FROM `table1` WHERE `id` = ?";
      default:
        return "UPDATE OR ABORT `table1` SET `id` = ?,`_language` = ?,`_text` = ?,`_isAlready` = ? WHERE `id` = ?";
    }
  }

  @Override
  public void d(w0.j_2 statement, Object entity) {
    app.adapter.Record r = (app.adapter.Record) entity;
    if (kind == 0) {
      statement.b.bindLong(1, r.id);
      return;
    }
    bindRow(statement, r);
    // The WHERE placeholder comes fifth, after the four SET values, so the id is bound twice; a
    // row with id 7 binds 7 to parameters 1 and 5.
    statement.b.bindLong(5, r.id);
  }

  /** Binds the row's four columns (id, _language, _text, _isAlready) to parameters 1 to 4. */
  public static void bindRow(w0.j_2 statement, app.adapter.Record r) {
    statement.b.bindLong(1, r.id);
    if (r.language == null) {
      statement.b.bindNull(2);
    } else {
      statement.b.bindString(2, r.language);
    }
    if (r.text == null) {
      statement.b.bindNull(3);
    } else {
      statement.b.bindString(3, r.text);
    }
    statement.b.bindLong(4, r.builtIn ? 1 : 0);
  }
}
