// Stand-in for Glide's TranscoderRegistry.Entry (a = fromClass, b = toClass, c = transcoder).
package transcode;

public final class TranscoderEntry {
    public final Class<?> a;
    public final Class<?> b;
    public final Transcoder c;

    public TranscoderEntry(Class<?> a, Class<?> b, Transcoder c) {
        this.a = a;
        this.b = b;
        this.c = c;
    }
}
