// Stands in for a datatransport dependency type; plain.
package runtime;

public class ServiceSupplier {
}
