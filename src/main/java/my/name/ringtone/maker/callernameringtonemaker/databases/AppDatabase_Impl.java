/*
 * Supplies AppDatabase with an open helper that creates table1 and with one lazily built TextDao.
 */
package my.name.ringtone.maker.callernameringtonemaker.databases;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import storage.TextDao;
import storage.TextDao_Impl;

/**
 * The database behind AppDatabase: one table, table1, created on first open.
 */
public final class AppDatabase_Impl extends AppDatabase {
    private TextDao textDao;

    @Override
    protected v0.b_2 createOpenHelper(Context context, String name) {
        // Version 1 is passed here; onCreate runs only when the database file is first made.
        return new w0.h_2(context, name, 1) {
            @Override
            public void onCreate(SQLiteDatabase db) {
                // IF NOT EXISTS keeps a rerun harmless; id increments itself and _isAlready may
                // not be null.
                db.execSQL("CREATE TABLE IF NOT EXISTS `table1` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `_language` TEXT, `_text` TEXT, `_isAlready` INTEGER NOT NULL)");
            }

            @Override
            public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
                // Only schema version 1 exists.
            }
        };
    }

    @Override
    public synchronized TextDao textDao() {
        if (textDao == null) {
            textDao = new TextDao_Impl(this);
        }
        return textDao;
    }
}
