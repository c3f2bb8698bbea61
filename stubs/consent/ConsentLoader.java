// Stands in for the UMP consent-form loader; no form is ever loaded, so formReference stays empty.
package consent;

import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicReference;

public final class ConsentLoader {
    public final Executor executor;
    public final AtomicReference<FormHandle> formReference = new AtomicReference<>();

    ConsentLoader(Executor executor) {
        this.executor = executor;
    }
}
