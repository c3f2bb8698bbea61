// Stands in for firebase-components OptionalProvider; plain.
package components;

import deferred.Slot;
import providers.ValueProvider;

public class AnalyticsHelper {
    public static Object UNSET = new Object();

    public Slot pending;
    public ValueProvider value;
}
