// Stand-in for Glide's ModelLoaderFactory.
package model;

public interface LoaderFactory {
    DataLoader buildLoader(LoaderRegistry registry);
}
