package ads;

/**
 * One background-music choice of the music screen: a built-in entry (uri null) or a picked file.
 */
public final class AudioItem {
    public final String name;
    public final String uri;

    public AudioItem(String name, String uri) {
        this.name = name;
        this.uri = uri;
    }
}
