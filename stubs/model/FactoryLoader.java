// Stand-in for Glide's UriLoader.
package model;

public final class FactoryLoader implements DataLoader {
    public final UriFetcherFactory factory;

    public FactoryLoader(UriFetcherFactory factory) {
        this.factory = factory;
    }
}
