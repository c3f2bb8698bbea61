// Stand-in for androidx.core.content.ContextCompat.LegacyServiceMapHolder; plain (used below API 23 only).
package services;

import java.util.HashMap;
import java.util.Map;

public final class ServiceNames {
    public static final Map<Class<?>, String> names = new HashMap<>(); // SERVICES
}
