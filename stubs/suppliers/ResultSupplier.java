// Stand-in for the Callable inside the Tasks.call runnable (compute() = call()).
package suppliers;

import java.util.concurrent.Callable;

public class ResultSupplier {
    private final Callable callable;

    public ResultSupplier(Callable callable) {
        this.callable = callable;
    }

    public Object compute() throws Exception {
        return callable.call();
    }
}
