/*
 * The session handle that bindSession returns, keeping the service client, the CallbackStub that
 * identifies this session to it, and the component name.
 */
package customtabs;

import android.content.ComponentName;
import android.os.Bundle;
import android.os.RemoteException;

public final class SessionHolder
{
    public final CallbackStub connection;
    public final ComponentName componentName;
    public final Object lock;
    public final a.d_2 service;
    
    public SessionHolder(final a.d_2 service, final CallbackStub connection, final ComponentName componentName) {
        this.lock = new Object();
        this.service = service;
        this.connection = connection;
        this.componentName = componentName;
    }
    
    /**
     * Passes the string with an empty Bundle to the client's n method inside the lock, so
     * concurrent sends through one holder run one at a time. A RemoteException is swallowed and
     * nothing is reported.
     */
    public final void sendMessage(final String s) {
        final Bundle extra = new Bundle();
        synchronized (this.lock) {
            try {
                ((a.b_2)this.service).n(this.connection, s, extra);
            }
            catch (final RemoteException ex) {
                return;
            }
        }
    }
}
