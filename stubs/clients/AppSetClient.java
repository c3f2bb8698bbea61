// Stand-in for the App Set GmsClient.
package clients;

public class AppSetClient extends gms.ApiClient {
}
