/*
 * Passes a binder, name and version unchanged to the Z1.a_2 constructor.
 */
package parcel;

import android.os.IBinder;

public final class BinderSession extends Z1.a_2 {
    public BinderSession(IBinder binder, String name, int version) {
        super(binder, name, version);
    }
}
