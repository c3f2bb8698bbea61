// Stands in for UMP ConsentRequestParameters; a value object.
package request;

import settings.DebugSettings;
import setup.SetupBuilder;

public final class RequestParameters {
    private final DebugSettings settings;

    public RequestParameters(SetupBuilder builder) {
        this.settings = builder.settings;
    }
}
