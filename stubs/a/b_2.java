// Stand-in for ICustomTabsService.Stub.Proxy (obfuscated a.b): no Custom Tabs service is bound in this app.
package a;

import android.os.Bundle;
import android.os.IBinder;
import android.os.RemoteException;

public class b_2 implements d_2 {
    /** mRemote */
    public IBinder a_5;

    @Override
    public IBinder asBinder() {
        return a_5;
    }

    /** newSession(ICustomTabsCallback) */
    public boolean h(a_2 callback) throws RemoteException {
        return false;
    }

    /** postMessage(ICustomTabsCallback, String, Bundle) */
    public void n(a_2 callback, String message, Bundle extras) throws RemoteException {
    }
}
