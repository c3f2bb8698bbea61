// Stands in for UMP ConsentDebugSettings; a value object with no settings.
package settings;

public final class DebugSettings {
}
