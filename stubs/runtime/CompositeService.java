// Stands in for a Dagger-built datatransport object with seven dependencies; plain.
package runtime;

import supply.ValueSupplier;
import timing.TimingSupplier;

public class CompositeService {
    public CompositeService(ValueSupplier a, ValueSupplier b, ValueSupplier c, ValueSupplier d,
                            ServiceSupplier e, ServiceSupplier f, TimingSupplier clock) {
    }
}
