// Stand-in for Glide's ModelCache.
package shared;

public final class KeyCache {
    public final int size;

    public KeyCache(int size) {
        this.size = size;
    }
}
