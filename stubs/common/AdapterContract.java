// Stands in for an unidentified datatransport marker interface.
package common;

public interface AdapterContract {
}
