// Stand-in for Glide's UnitModelLoader (INSTANCE = getInstance()).
package loader;

public final class SharedFactory implements Loader {
    public static final SharedFactory INSTANCE = new SharedFactory();
}
