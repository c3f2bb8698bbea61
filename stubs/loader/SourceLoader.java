// Stand-in for Glide's AssetUriLoader and ResourceLoader (one name for both).
package loader;

import android.content.res.AssetManager;
import android.content.res.Resources;

/**
 * Stores only the source and delegate, and the asset kind argument is dropped.
 */
public final class SourceLoader implements Loader {
    public final Object source;
    public final Object delegate;

    public SourceLoader(AssetManager assets, int kind, AssetFetcherSource factory) {
        source = assets;
        delegate = factory;
    }

    public SourceLoader(Resources resources, Loader uriLoader) {
        source = resources;
        delegate = uriLoader;
    }
}
