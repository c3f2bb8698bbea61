// Stands in for an unidentified datatransport marker interface.
package tracking;

public interface Tracker {
}
