package my.name.ringtone.maker.callernameringtonemaker.databases;

import ads.AdDao;

import androidx.room.RoomDatabase;

/**
 * Room database; the generated subclass supplies adDao().
 */
public abstract class AppDatabase extends RoomDatabase {
    public abstract AdDao adDao();
}
