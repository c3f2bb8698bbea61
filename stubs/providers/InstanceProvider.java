// Stands in for a javax.inject.Provider (datatransport); plain.
package providers;

public class InstanceProvider {
    public Object get() {
        return null;
    }
}
