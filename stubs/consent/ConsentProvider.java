// Stands in for a dagger Provider of the UMP graph: hands back the one instance it holds.
package consent;

public final class ConsentProvider {
    private final Object value;

    ConsentProvider(Object value) {
        this.value = value;
    }

    public Object get() {
        return value;
    }
}
