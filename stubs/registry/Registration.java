// Stand-in for an unidentified library value type (values of a singleton class map).
package registry;

public final class Registration {
}
