// Stands in for dagger's InstanceFactory<Context> (datatransport); plain.
package modules;

public class ContextModule {
    public Object context;
}
