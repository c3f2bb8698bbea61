// Stand-in for androidx.sqlite.db.SimpleSQLiteQuery (class-merged under an emoji2 name, obfuscated o): a query without bind arguments, accepted by RoomDatabase.query (r0.m_2.l).
package androidx.emoji2.text;

public class o_2 extends r0.n_2 {

    /** SimpleSQLiteQuery(String); kind is the merged class's selector. */
    public o_2(String sql, int kind) {
        super(sql, 0);
    }
}
