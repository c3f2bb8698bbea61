/*
 * Turns a bound service's IBinder into an a.d_2 and hands a new ComponentSession to the subclass
 * through onSessionConnected. appContext must be assigned before the connection completes.
 */
package customtabs;

import android.content.ComponentName;
import android.content.Context;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.os.IInterface;

public abstract class CustomTabsServiceConnection implements ServiceConnection
{
    public Context appContext;
    
    @Override
    public final void onServiceConnected(final ComponentName componentName, final IBinder binder) {
        // A connection arriving before appContext is set throws, so callers must assign it before
        // binding.
        if (this.appContext == null) {
            throw new IllegalStateException("Custom Tabs Service connected before an applicationcontext has been provided.");
        }
        a.d_2 service;
        if (binder == null) {
            // A null binder still produces a session, but with a null client.
            service = null;
        }
        else {
            // A binder from this process yields its local object directly; anything else is
            // wrapped in an a.b_2 proxy holding the binder.
            final IInterface queryLocalInterface = binder.queryLocalInterface(a.d_2.T0);
            if (queryLocalInterface != null && queryLocalInterface instanceof a.d_2) {
                service = (a.d_2)queryLocalInterface;
            }
            else {
                // wrap a remote binder in a proxy
                final a.b_2 proxy = new a.b_2();
                proxy.a_5 = binder;
                service = proxy;
            }
        }
        this.onSessionConnected(new ComponentSession(service, componentName));
    }
    
    public abstract void onSessionConnected(final ComponentSession session);
}
