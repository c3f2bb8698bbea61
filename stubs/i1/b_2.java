// Stand-in for Glide's GifDrawable (obfuscated i1.b_2; a = state, a.b = frameLoader).
package i1;

public final class b_2 {
    public final GifState a;

    public b_2(GifState a) {
        this.a = a;
    }

    /** GifDrawable.GifState. */
    public static final class GifState {
        public final f b;

        public GifState(f b) {
            this.b = b;
        }
    }
}
