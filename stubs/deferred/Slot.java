// Stands in for firebase-components Deferred.DeferredHandler; plain.
package deferred;

public class Slot {
}
