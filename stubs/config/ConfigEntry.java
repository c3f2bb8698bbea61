// Stands in for an unidentified library type; plain.
package config;

public class ConfigEntry {
}
