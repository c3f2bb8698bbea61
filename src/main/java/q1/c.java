/*
 * Subclass of e_2 that keeps its hash code in g and resets g to 0 in clear, put and the overridden
 * g, h and i methods before delegating to the superclass.
 */
package q1;

import q.e_2;
import q.k_2;

public final class c extends e_2 {

    public int g;

    public c(int capacity) {
        super(capacity);
    }

    @Override
    public final void clear() {
        this.g = 0;
        super.clear();
    }

    @Override
    public final void g(k_2 map) {
        this.g = 0;
        super.g(map);
    }

    @Override
    public final Object h(int index) {
        this.g = 0;
        return super.h(index);
    }

    // The hash code is cached until the map is modified
    @Override
    public final int hashCode() {
        // 0 stands for "not computed", so a map whose real hash code is 0 recomputes it on every
        // call.
        if (this.g == 0) {
            this.g = super.hashCode();
        }
        return this.g;
    }

    @Override
    public final Object i(int index, Object value) {
        this.g = 0;
        return super.i(index, value);
    }

    @Override
    public final Object put(Object key, Object value) {
        this.g = 0;
        return super.put(key, value);
    }
}
