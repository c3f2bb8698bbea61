package ringtone.common;

/**
 * One saved ringtone file: file name, size text such as "12Kb", and full path.
 */
public final class SavedTone {
    public final String name;
    public final String size;
    public final String path;

    public SavedTone(String name, String size, String path) {
        this.name = name;
        this.size = size;
        this.path = path;
    }
}
