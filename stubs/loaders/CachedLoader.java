// Stand-in for Glide's HttpGlideUrlLoader.
package loaders;

import model.DataLoader;

import shared.KeyCache;

/**
 * Only keeps the key cache.
 */
public final class CachedLoader implements DataLoader {
    public final KeyCache cache;

    public CachedLoader(KeyCache cache) {
        this.cache = cache;
    }
}
