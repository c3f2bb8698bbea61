// Stand-in for androidx.sqlite.db.framework.FrameworkSQLiteOpenHelper: a SQLiteOpenHelper whose subclass gives onCreate/onUpgrade.
package w0;

import android.content.Context;
import android.database.sqlite.SQLiteOpenHelper;

public abstract class h_2 extends SQLiteOpenHelper implements v0.b_2 {
    public h_2(Context context, String name, int version) {
        super(context, name, null, version);
    }

    @Override
    public c_2 i() {
        return new c_2(getWritableDatabase());
    }
}
