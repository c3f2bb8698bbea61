package ads;

/**
 * Marker for the screen that hosts the adapters and listeners casting to it (SavedRingtones).
 */
public interface SavedAdHost {
}
