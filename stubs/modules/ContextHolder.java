// Stands in for dagger's InstanceFactory (datatransport); plain.
package modules;

public class ContextHolder {
    public Object value;
}
