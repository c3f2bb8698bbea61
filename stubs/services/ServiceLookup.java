// Stand-in for androidx.core.content.ContextCompat system-service lookups.
package services;

import android.content.Context;

public final class ServiceLookup {
    /**
     * Always calls the API 23 method. ContextCompat falls back to a name map below API 23.
     */
    public static Object getService(Context context, Class<?> serviceClass) {
        return context.getSystemService(serviceClass);
    }

    public static String getServiceName(Context context, Class<?> serviceClass) {
        return context.getSystemServiceName(serviceClass);
    }
}
