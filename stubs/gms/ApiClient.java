// Stand-in for GMS GmsClient (getService() = the connected service proxy).
package gms;

public class ApiClient {
    protected Object service;

    public Object getService() {
        return service;
    }
}
