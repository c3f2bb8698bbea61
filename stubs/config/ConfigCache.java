// Stands in for an unidentified library holder; plain.
package config;

public class ConfigCache {
    public Object delegate;
}
