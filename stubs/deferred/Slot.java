// Stands in for firebase-components Deferred.DeferredHandler; handle = handle(Provider).
package deferred;

import providers.ValueProvider;

public interface Slot {
    void handle(ValueProvider provider);
}
