/*
 * Turns a service's IBinder into an OpenDeviceIdentifierService. When the binder's local interface
 * already implements that type, the same-process object is returned as is; otherwise an
 * OpenDeviceIdProxy wraps the binder and sends each call across it.
 */
package app.deviceid;

import android.os.IBinder;
import android.os.IInterface;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import com.yandex.metrica.identifiers.impl.u_2;

public final class OpenDeviceIdMapper extends Lambda implements Function1 {
    /**
     * Shared instance. The mapper has no fields, so one object can serve every caller.
     */
    public static final OpenDeviceIdMapper INSTANCE = new OpenDeviceIdMapper();

    public OpenDeviceIdMapper() {
        super(1);
    }

    @Override
    public final Object invoke(Object value) {
        IBinder binder = (IBinder) value;
        Intrinsics.checkNotNullParameter(binder, "it");
        int unused = u_2.c;
        IInterface localInterface = binder.queryLocalInterface("com.uodis.opendevice.aidl.OpenDeviceIdentifierService");
        // queryLocalInterface gives null for a binder from another process, so that case always
        // takes the proxy path.
        return localInterface != null && (localInterface instanceof OpenDeviceIdentifierService) ? (OpenDeviceIdentifierService) localInterface : new OpenDeviceIdProxy(binder);
    }
}
