// Stands in for a datatransport dependency type; plain.
package components;

public class ComponentConfig {
}
