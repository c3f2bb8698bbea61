// Stand-in for the App Set fallback client (client = the other App Set ID source).
package appset;

public class AppSetIdClient {
    public Object client;
}
