package storage;

import app.adapter.Record;

/**
 * Access to table1, the phrase table: each row is one text (`_text`) of one language or prefix list
 * (`_language`); `_isAlready` marks the built-in rows.
 */
public abstract class TextDao {
    public final r0.m_2 database;

    protected TextDao(r0.m_2 database) {
        this.database = database;
    }

    /** The texts of one language, newest first. */
    public abstract String[] getTexts(String language);

    /** Adds the row (a new id when r.id is 0) and returns its id. */
    public abstract long insert(Record r);

    /** Deletes the row with r.id. */
    public abstract void delete(Record r);
}
