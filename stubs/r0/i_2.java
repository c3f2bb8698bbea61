// Stand-in for androidx.room.InvalidationTracker (obfuscated r0.i_2); plain: no tables are tracked.
package r0;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

public class i_2 {
    public final m_2 a; // mDatabase
    public final AtomicBoolean e = new AtomicBoolean(false); // mPendingRefresh
    public w0.j_2 g; // mCleanupStatement
    public final Map<Object, Object> i = new LinkedHashMap<>(); // mObserverMap

    public i_2(m_2 database) {
        a = database;
    }

    public boolean a() { // ensureInitialization()
        return false;
    }
}
