package ringtone.common;

/**
 * Marker for the screen that hosts the adapters and listeners casting to it (FindRingtone).
 */
public interface ResultListHost {
}
