// Stand-in for Glide's UriLoader.
package loader;

/**
 * Only keeps its fetcher factory.
 */
public final class UriSourceLoader implements Loader {
    public final UriFetcherSource factory;

    public UriSourceLoader(UriFetcherSource factory) {
        this.factory = factory;
    }
}
