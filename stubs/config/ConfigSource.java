// Stands in for an unidentified library builder; plain.
package config;

import java.util.Map;

public class ConfigSource {
    public Map entries;
}
