// Stands in for an unidentified Supplier interface (datatransport).
package config;

public interface ConfigListener {
    Object create();
}
