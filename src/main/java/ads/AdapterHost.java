package ads;

/**
 * Marker for the screen that hosts the adapters and listeners casting to it (setringtonecon).
 */
public interface AdapterHost {
}
