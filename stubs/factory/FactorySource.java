// Stands in for a dagger Factory (datatransport).
package factory;

public interface FactorySource {
    Object createFactory();
}
