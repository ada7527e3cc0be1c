/*
 * Client stub that calls a remote OpenDeviceIdentifierService through its IBinder. Each method
 * writes the interface token into a fresh request Parcel and sends a numbered transaction
 * synchronously. It then rethrows any exception the service wrote into the reply and reads the
 * result.
 */
package app.deviceid;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public final class OpenDeviceIdProxy implements OpenDeviceIdentifierService {
    public IBinder remote;

    public OpenDeviceIdProxy(IBinder remote) {
        this.remote = remote;
    }

    @Override
    public final String getOaid() throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken("com.uodis.opendevice.aidl.OpenDeviceIdentifierService");
            // Transaction code 1 is used for getOaid and code 2 for isTrackingLimited. Flags 0
            // make the call block until the reply arrives.
            this.remote.transact(1, data, reply, 0);
            // This must run before the payload is read, because it throws any exception the
            // service reported in the reply.
            reply.readException();
            return reply.readString();
        } finally {
            // Both parcels go back to the pool even when transact or a read throws.
            reply.recycle();
            data.recycle();
        }
    }

    @Override
    public final IBinder asBinder() {
        return this.remote;
    }

    @Override
    public final boolean isTrackingLimited() throws RemoteException {
        boolean result = false;
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken("com.uodis.opendevice.aidl.OpenDeviceIdentifierService");
            this.remote.transact(2, data, reply, 0);
            reply.readException();
            // The flag comes back as an int. Any non-zero value gives true, and zero gives false.
            if (reply.readInt() != 0) {
                result = true;
            }
            return result;
        } finally {
            reply.recycle();
            data.recycle();
        }
    }
}
