// Stand-in for androidx.collection.SimpleArrayMap (obfuscated q.k_2): keys and values kept in insertion order.
package q;

import java.util.ArrayList;
import java.util.Objects;

public class k_2 {
    final ArrayList<Object> keys;
    final ArrayList<Object> values;

    public k_2(int capacity) {
        keys = new ArrayList<>(capacity);
        values = new ArrayList<>(capacity);
    }

    public void clear() {
        keys.clear();
        values.clear();
    }

    /**
     * Finds keys by linear search and appends new ones, so index order is insertion order;
     * SimpleArrayMap keeps its entries sorted by key hash.
     */
    public Object put(Object key, Object value) {
        int i = keys.indexOf(key);
        if (i >= 0) return values.set(i, value);
        keys.add(key);
        values.add(value);
        return null;
    }

    public void g(k_2 map) { // putAll(SimpleArrayMap)
        for (int i = 0; i < map.keys.size(); i++) put(map.keys.get(i), map.values.get(i));
    }

    public Object h(int index) { // removeAt(int)
        keys.remove(index);
        return values.remove(index);
    }

    public Object i(int index, Object value) { // setValueAt(int, V)
        return values.set(index, value);
    }

    @Override
    public int hashCode() {
        int hash = 0;
        for (int i = 0; i < keys.size(); i++) hash += Objects.hashCode(keys.get(i)) ^ Objects.hashCode(values.get(i));
        return hash;
    }
}
