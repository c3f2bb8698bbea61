package host;

/**
 * Marker for the screen that hosts the adapters and listeners casting to it (NewFragmentsHome).
 */
public interface HostCallbacks {
}
