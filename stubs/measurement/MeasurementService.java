// Stand-in for Google Analytics for Firebase's remote measurement service.
package measurement;

import android.os.RemoteException;

import com.google.android.gms.measurement.internal.zzq;

public interface MeasurementService {
    String getAppInstanceId(zzq app) throws RemoteException;
}
