// Stand-in for GMS's binder proxy base (descriptor = mDescriptor, remote = mRemote).
package binder;

import android.os.IBinder;

public class BinderProxy {
    public String descriptor;
    public IBinder remote;
}
