package my.name.ringtone.maker.callernameringtonemaker.databases;

import storage.TextDao;

import r0.m_2;

/**
 * Room database; the generated subclass supplies textDao().
 */
public abstract class AppDatabase extends m_2 {
    public abstract TextDao textDao();
}
