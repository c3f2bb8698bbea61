// Stands in for a datatransport dependency type; plain.
package supply;

public class ValueSupplier {
}
