/*
 * Turns a service's IBinder into a c_2. A same-process local interface that is already a c_2 is
 * returned directly. Any other binder is wrapped in a YandexAdvIdProxy that sends the calls across
 * it.
 */
package app.deviceid;

import android.os.IBinder;
import android.os.IInterface;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import com.yandex.metrica.identifiers.impl.b_2;

public final class YandexAdvIdMapper extends Lambda implements Function1 {
    /**
     * Shared instance. The mapper holds no state, so it is reused for every binder.
     */
    public static final YandexAdvIdMapper INSTANCE = new YandexAdvIdMapper();

    public YandexAdvIdMapper() {
        super(1);
    }

    @Override
    public final Object invoke(Object value) {
        IBinder binder = (IBinder) value;
        Intrinsics.checkNotNullParameter(binder, "it");
        int unused = b_2.c;
        IInterface localInterface = binder.queryLocalInterface("com.yandex.android.advid.service.YandexAdvIdInterface");
        // A null local interface means the binder belongs to another process, so the proxy is
        // built.
        return localInterface != null && (localInterface instanceof com.yandex.metrica.identifiers.impl.c_2) ? (com.yandex.metrica.identifiers.impl.c_2) localInterface : new YandexAdvIdProxy(binder);
    }
}
