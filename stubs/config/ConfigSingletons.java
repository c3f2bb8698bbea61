// Stands in for an unidentified library singleton holder; plain.
package config;

public class ConfigSingletons {
    public static ConfigEntry defaultEntry;
}
