// Stand-in for the androidx.collection LongSparseArray DELETED marker.
package collections;

public final class ArrayHelpers {
    public static final Object DELETED = new Object();
}
