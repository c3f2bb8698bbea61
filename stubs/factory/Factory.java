// Stands in for a Provider/Supplier interface (datatransport).
package factory;

public interface Factory {
    Object get();
}
