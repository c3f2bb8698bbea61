// Stand-in for the App Set service binder proxy.
package clients;

public class AppSetService extends binder.BinderProxy {
}
