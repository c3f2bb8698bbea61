package storage;

import android.database.Cursor;

import ads.Table1Query;
import app.adapter.Record;

/**
 * TextDao over the database's SQLite statements and queries.
 */
public final class TextDao_Impl extends TextDao {
    private final r0.d_2 insertAdapter;
    private final Table1Query deleteAdapter;

    public TextDao_Impl(r0.m_2 database) {
        super(database);
        insertAdapter = new r0.d_2(database) {
            @Override
            public String b() {
                return "INSERT OR ABORT INTO `table1` (`id`,`_language`,`_text`,`_isAlready`) VALUES (nullif(?, 0),?,?,?)";
            }

            @Override
            public void d(w0.j_2 statement, Object entity) {
                Table1Query.bindRow(statement, (Record) entity);
            }
        };
        deleteAdapter = new Table1Query(database, 0);
    }

    @Override
    public String[] getTexts(String language) {
        r0.n_2 query = r0.n_2.a(1, "SELECT _text FROM table1 WHERE _language LIKE ? ORDER BY id DESC");
        query.c(1, language);
        database.b();
        Cursor cursor = database.l(query);
        try {
            String[] texts = new String[cursor.getCount()];
            for (int i = 0; cursor.moveToNext(); i++) {
                texts[i] = cursor.isNull(0) ? null : cursor.getString(0);
            }
            return texts;
        } finally {
            cursor.close();
            query.b();
        }
    }

    @Override
    public long insert(Record r) {
        w0.j_2 statement = insertAdapter.a();
        try {
            insertAdapter.d(statement, r);
            return statement.b.executeInsert();
        } finally {
            insertAdapter.c(statement);
        }
    }

    @Override
    public void delete(Record r) {
        w0.j_2 statement = deleteAdapter.a();
        try {
            deleteAdapter.d(statement, r);
            statement.a();
        } finally {
            deleteAdapter.c(statement);
        }
    }
}
