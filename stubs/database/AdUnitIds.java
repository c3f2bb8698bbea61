// Stand-in for androidx.room.Room (misnamed database.AdUnitIds): databaseBuilder(...).build() creates the generated <Database>_Impl and opens its file.
package database;

import android.content.Context;

import r0.m_2;

/**
 * Creates the database by reflectively instantiating the class named after it plus "_Impl", then
 * calls init with the context and name; unlike Room's builder, it takes no options.
 */
public final class AdUnitIds {
    public static <T extends m_2> Builder<T> newBuilder(Context context, Class<T> databaseClass, String name) {
        return new Builder<>(context, databaseClass, name);
    }

    /** RoomDatabase.Builder */
    public static final class Builder<T extends m_2> {
        private final Context context;
        private final Class<T> databaseClass;
        private final String name;

        Builder(Context context, Class<T> databaseClass, String name) {
            this.context = context;
            this.databaseClass = databaseClass;
            this.name = name;
        }

        public T build() {
            T database;
            try {
                database = databaseClass.cast(Class.forName(databaseClass.getName() + "_Impl", true,
                        databaseClass.getClassLoader()).getDeclaredConstructor().newInstance());
            } catch (ReflectiveOperationException e) {
                throw new RuntimeException("Cannot find implementation for " + databaseClass.getCanonicalName(), e);
            }
            database.init(context, name);
            return database;
        }
    }
}
