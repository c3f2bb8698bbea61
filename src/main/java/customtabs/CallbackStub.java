/*
 * Receives callbacks from a Custom Tabs service as a Binder and forwards each one to a
 * SessionCallback. onTransact checks the interface token and reads the arguments for each
 * transaction code. It then posts a task to a main-looper handler, so callback methods run on the
 * main thread. Code 7 instead calls the callback directly and returns its Bundle in the reply.
 * When callback is null, the arguments are still read from the parcel but nothing is delivered.
 */
package customtabs;

import android.net.Uri;
import android.os.Binder;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.RemoteException;

import events.TwoIntBundleTask;
import handlers.IntBundleTask;
import tasks.BundleTask;

public final class CallbackStub extends Binder implements a.a_2 {
    public final SessionCallback callback;
    public final Handler handler;

    public CallbackStub(final SessionCallback callback) {
        this.callback = callback;
        // Registers this object under a.a_2.S0, so a queryLocalInterface with the same string in
        // this process gets the object itself rather than a proxy.
        this.attachInterface(this, a.a_2.S0);
        // Tasks are posted to the main looper, so callbacks run on the main thread whichever
        // binder thread received the transaction.
        this.handler = new Handler(Looper.getMainLooper());
    }

    @Override
    public IBinder asBinder() {
        return this;
    }

    @Override
    public boolean onTransact(final int code, final Parcel data, final Parcel reply, final int flags) throws RemoteException {
        final String s = a.a_2.S0;
        // Transaction codes FIRST_ to LAST_CALL_TRANSACTION must begin with this
        // interface token. enforceInterface throws SecurityException when the token does not
        // match.
        if (code >= IBinder.FIRST_CALL_TRANSACTION && code <= IBinder.LAST_CALL_TRANSACTION) {
            data.enforceInterface(s);
        }
        // The reply to INTERFACE_TRANSACTION carries the interface descriptor.
        if (code == IBinder.INTERFACE_TRANSACTION) {
            reply.writeString(s);
            return true;
        }
        final Handler handler = this.handler;
        final SessionCallback callback = this.callback;
        switch (code) {
            default: {
                // Codes other than 2 to 12 go to Binder's default handling, which returns its own
                // result instead of true.
                return super.onTransact(code, data, reply, flags);
            }
            case 12: {
                // Cases 12, 11 and 9 all read one optional Bundle and differ only in the number
                // given to BundleEventTask: 0, 3 and 1.
                final Bundle extras = readTypedObject(data, Bundle.CREATOR);
                if (callback != null) {
                    handler.post(new BundleEventTask(this, extras, 0));
                }
                break;
            }
            case 11: {
                final Bundle extras = readTypedObject(data, Bundle.CREATOR);
                if (callback != null) {
                    handler.post(new BundleEventTask(this, extras, 3));
                }
                break;
            }
            case 10: {
                // Arguments must be read in the order the sender wrote them: five ints, then the
                // optional Bundle.
                final int first = data.readInt();
                final int second = data.readInt();
                final int third = data.readInt();
                final int fourth = data.readInt();
                final int fifth = data.readInt();
                final Bundle extras = readTypedObject(data, Bundle.CREATOR);
                if (callback != null) {
                    handler.post(new BundleEventTask(this, first, second, third, fourth, fifth, extras));
                }
                break;
            }
            case 9: {
                final Bundle extras = readTypedObject(data, Bundle.CREATOR);
                if (callback != null) {
                    handler.post(new BundleEventTask(this, extras, 1));
                }
                break;
            }
            case 8: {
                final int first = data.readInt();
                final int second = data.readInt();
                final Bundle extras = readTypedObject(data, Bundle.CREATOR);
                if (callback != null) {
                    handler.post(new TwoIntBundleTask(this, first, second, extras));
                }
                break;
            }
            case 7: {
                final String string = data.readString();
                final Bundle extras = readTypedObject(data, Bundle.CREATOR);
                Bundle result;
                if (callback == null) {
                    result = null;
                } else {
                    // Unlike the other cases, this one calls the callback synchronously on the
                    // binder thread, because its returned Bundle must be in the reply before
                    // onTransact returns.
                    result = callback.onExtraWithResult(string, extras);
                }
                reply.writeNoException();
                // The reply holds the no-exception header, then either 1 followed by the Bundle or
                // 0 for null. This is the same presence-flag format that readTypedObject reads.
                // Flag 1 to writeToParcel is PARCELABLE_WRITE_RETURN_VALUE.
                if (result != null) {
                    reply.writeInt(1);
                    result.writeToParcel(reply, 1);
                    break;
                }
                reply.writeInt(0);
                break;
            }
            case 6: {
                final int value = data.readInt();
                final Uri uri = readTypedObject(data, Uri.CREATOR);
                // The boolean travels as an int, and any nonzero value reads as true.
                final boolean flag = data.readInt() != 0;
                final Bundle extras = readTypedObject(data, Bundle.CREATOR);
                if (callback != null) {
                    handler.post(new UriResultTask(this, value, uri, flag, extras));
                }
                break;
            }
            case 5: {
                final String string = data.readString();
                final Bundle extras = readTypedObject(data, Bundle.CREATOR);
                if (callback != null) {
                    handler.post(new ServiceCallbackTask(this, string, extras, 1));
                }
                // Cases 5 and 4 write the no-exception header after posting, while the other
                // posting cases leave reply empty.
                reply.writeNoException();
                break;
            }
            case 4: {
                final Bundle extras = readTypedObject(data, Bundle.CREATOR);
                if (callback != null) {
                    handler.post(new BundleTask(this, 8, extras));
                }
                reply.writeNoException();
                break;
            }
            case 3: {
                final String string = data.readString();
                final Bundle extras = readTypedObject(data, Bundle.CREATOR);
                if (callback != null) {
                    handler.post(new ServiceCallbackTask(this, string, extras, 0));
                }
                break;
            }
            case 2: {
                final int value = data.readInt();
                final Bundle extras = readTypedObject(data, Bundle.CREATOR);
                if (callback != null) {
                    handler.post(new IntBundleTask(this, value, extras, 6));
                }
                break;
            }
        }
        // Every case in the switch reports the transaction as handled.
        return true;
    }

    /** Reads an optional parcelable written with a presence flag. */
    private static <T> T readTypedObject(Parcel parcel, Parcelable.Creator<T> creator) {
        // Example: a leading int 0 yields null and consumes only that int, while 1 lets creator
        // read the object that follows.
        return parcel.readInt() != 0 ? creator.createFromParcel(parcel) : null;
    }
}
