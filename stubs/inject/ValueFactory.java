// Stands in for javax.inject.Provider (datatransport).
package inject;

public interface ValueFactory {
    Object get();
}
