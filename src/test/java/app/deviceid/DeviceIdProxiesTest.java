/*
 * Checks the mappers that turn an id service's binder into a proxy object. The remote stub lets
 * the test see that each proxy writes the right interface token and reads the reply in the
 * expected layout. A binder with a local interface attached maps to that local object instead of a
 * new proxy.
 */
package app.deviceid;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.os.Binder;
import android.os.IBinder;
import android.os.Parcel;

import com.yandex.metrica.identifiers.impl.c_2;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DeviceIdProxiesTest {
    /** The id service's stand-in: answers transaction 1 with the id and 2 with the limit flag. */
    static final class IdService extends Binder {
        /**
         * This is the interface token callers must write first; enforceInterface throws on any
         * other token, so a passing call shows the proxy wrote this one.
         */
        final String token;

        IdService(String token) {
            this.token = token;
        }

        @Override
        protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) {
            data.enforceInterface(token);
            // The no-exception header goes first because a proxy reads it before the result.
            reply.writeNoException();
            if (code == 1) {
                reply.writeString("id-" + token.length());
            } else {
                reply.writeInt(1);
            }
            return true;
        }
    }

    @Test
    public void readsTheIdsOverTheBinder() throws Exception {
        String oaidToken = "com.uodis.opendevice.aidl.OpenDeviceIdentifierService";
        // The token here has 53 characters, so the expected id is id-53.
        OpenDeviceIdentifierService oaid = (OpenDeviceIdentifierService) OpenDeviceIdMapper.INSTANCE.invoke(new IdService(oaidToken));
        assertEquals("id-" + oaidToken.length(), oaid.getOaid());
        assertTrue(oaid.isTrackingLimited());

        String yandexToken = "com.yandex.android.advid.service.YandexAdvIdInterface";
        IBinder binder = new IdService(yandexToken);
        c_2 yandex = (c_2) YandexAdvIdMapper.INSTANCE.invoke(binder);
        assertEquals("id-" + yandexToken.length(), yandex.b());
        assertTrue(yandex.d());
        // The proxy hands back the very binder it was built on.
        assertSame(binder, yandex.asBinder());

        Binder local = new Binder();
        OpenDeviceIdProxy inProcess = new OpenDeviceIdProxy(local);
        // attachInterface makes queryLocalInterface return inProcess for this token, so the mapper
        // returns that object as is.
        local.attachInterface(inProcess, oaidToken);
        assertSame(inProcess, OpenDeviceIdMapper.INSTANCE.invoke(local));
        assertFalse(inProcess == oaid);
    }
}
