// Stands in for datatransport's Clock dependency; plain.
package timing;

public class TimingSupplier {
}
