// Stand-in for androidx.room.InvalidationTracker.ObserverWrapper (obfuscated r0.h_2); plain.
package r0;

import java.util.Set;

public class h_2 {
    public void a(Set<Integer> invalidatedTableIds) { // notifyByTableInvalidStatus
    }
}
