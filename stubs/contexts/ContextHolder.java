// Stands in for dagger's InstanceFactory<Context> (datatransport); plain.
package contexts;

public class ContextHolder {
    public Object context;
}
