// Stand-in for the OAID service interface bundled by the Yandex identifiers module.
package app.deviceid;

import android.os.IInterface;
import android.os.RemoteException;

public interface OpenDeviceIdentifierService extends IInterface {
    String getOaid() throws RemoteException;

    boolean isTrackingLimited() throws RemoteException;
}
