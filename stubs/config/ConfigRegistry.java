// Stands in for an unidentified library check; plain.
package config;

public class ConfigRegistry {
    public static void check(ConfigEntry entry) {
    }
}
