// Stand-in for Glide's AssetUriLoader.AssetFetcherFactory.
package loader;

import android.content.res.AssetManager;

import com.bumptech.glide.load.data.e_2;

/**
 * Builds a fetcher for one asset path.
 */
public interface AssetFetcherSource {
    e_2 openAssetFetcher(AssetManager assets, String path);
}
