package ads;

/**
 * Kind 0 deletes a table1 row by id. Any other kind updates all four columns and binds id twice:
 * the new value first, then the key.
 */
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
}
