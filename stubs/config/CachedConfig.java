// Stands in for an unidentified library Supplier value; plain.
package config;

public class CachedConfig {
    public CachedConfig(ConfigCache delegate) {
    }
}
