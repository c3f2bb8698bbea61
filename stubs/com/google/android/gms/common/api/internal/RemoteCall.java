// Stand-in for com.google.android.gms.common.api.internal.RemoteCall (non-generic).
package com.google.android.gms.common.api.internal;

import android.os.RemoteException;

public interface RemoteCall {
    void accept(Object client, Object source) throws RemoteException;
}
