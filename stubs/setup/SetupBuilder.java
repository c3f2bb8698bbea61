// Stands in for UMP ConsentRequestParameters.Builder; a value object.
package setup;

import settings.DebugSettings;

public final class SetupBuilder {
    public DebugSettings settings;

    public SetupBuilder(int kind, boolean flag) {
    }
}
