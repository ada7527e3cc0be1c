/*
 * Client stub for the YandexAdvIdInterface binder service. b() sends transaction 1 and reads a
 * string, and d() sends transaction 2 and reads an int flag. Each writes the interface token first
 * and recycles both parcels afterwards.
 */
package app.deviceid;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.yandex.metrica.identifiers.impl.b_2;

public final class YandexAdvIdProxy implements com.yandex.metrica.identifiers.impl.c_2 {

	public IBinder remote;

	public YandexAdvIdProxy(IBinder remote) {
		this.remote = remote;
	}

	@Override
	public final IBinder asBinder() {
		return this.remote;
	}

	@Override
	public final String b() throws RemoteException {
		Parcel data = Parcel.obtain();
		Parcel reply = Parcel.obtain();
		try {
			data.writeInterfaceToken("com.yandex.android.advid.service.YandexAdvIdInterface");
			// The boolean from transact is checked, but the method goes on to read the reply
			// either way.
			if (!this.remote.transact(1, data, reply, 0)) {
				int unused = b_2.c;
			}
			reply.readException();
			return reply.readString();
		} finally {
			reply.recycle();
			data.recycle();
		}
	}

	@Override
	public final boolean d() throws RemoteException {
		boolean result = false;
		Parcel data = Parcel.obtain();
		Parcel reply = Parcel.obtain();
		try {
			data.writeInterfaceToken("com.yandex.android.advid.service.YandexAdvIdInterface");
			if (!this.remote.transact(2, data, reply, 0)) {
				int unused = b_2.c;
			}
			reply.readException();
			// Any non-zero int in the reply maps to true.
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
