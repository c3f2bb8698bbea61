// Stands in for a Firebase remote-config continuation value type; plain.
package events;

public class ComponentEvent {
}
