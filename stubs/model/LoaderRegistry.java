// Stand-in for Glide's MultiModelLoaderFactory.
package model;

public final class LoaderRegistry {
    /** build(Class, Class): nothing is registered here, so no loader is found. */
    public DataLoader build(Class<?> modelClass, Class<?> dataClass) {
        throw new IllegalArgumentException("No model loader for " + modelClass + " -> " + dataClass);
    }
}
