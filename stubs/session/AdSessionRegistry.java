// Stand-in for the GMS ads session map (OMID sessions by id).
package session;

import com.google.android.gms.internal.ads.Pu;

import java.util.HashMap;

public class AdSessionRegistry {
    public final HashMap<String, Pu> sessions = new HashMap<>();

    public static void startSession(AdSessionRegistry registry, String id) {
        registry.sessions.put(id, new Pu());
    }
}
