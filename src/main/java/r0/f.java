/*
 * IInterface with one method, X, that takes table names; f1 is the dotted name built by replacing
 * each '$' with '.'.
 */
package r0;

import android.os.IInterface;
import android.os.RemoteException;

public interface f extends IInterface {

    public static final String f1 = "androidx$room$IMultiInstanceInvalidationCallback".replace('$', '.');

    void X(String[] tables) throws RemoteException;
}
