// Stand-in for the measurement context: logger (zzj()) and the initialized check (static zza).
package measurement;

public class MeasurementContext {
    public Logger logger;

    public static void checkInitialized(Logger logger) {
        if (logger == null) throw new IllegalStateException("Component not created");
    }
}
