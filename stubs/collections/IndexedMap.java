// Stand-in for androidx.collection.SimpleArrayMap (as used by ViewInfoStore); plain, insertion-ordered.
package collections;

import java.util.ArrayList;

/**
 * Keeps insertion order with linear search, unlike SimpleArrayMap, which sorts entries by key
 * hash.
 */
public class IndexedMap {
    private final ArrayList<Object> keys = new ArrayList<>();
    private final ArrayList<Object> values = new ArrayList<>();

    public int indexOfKey(Object key) {
        return keys.indexOf(key);
    }

    public Object get(Object key) {
        int i = keys.indexOf(key);
        return i >= 0 ? values.get(i) : null;
    }

    public Object put(Object key, Object value) {
        int i = keys.indexOf(key);
        if (i >= 0) return values.set(i, value);
        keys.add(key);
        values.add(value);
        return null;
    }

    public Object valueAt(int index) {
        return values.get(index);
    }

    public Object removeAt(int index) {
        keys.remove(index);
        return values.remove(index);
    }

    public Object remove(Object key) {
        int i = keys.indexOf(key);
        return i >= 0 ? removeAt(i) : null;
    }
}
