/*
 * Checks CaseDispatcher, whose constructor number selects the behaviour. Several numbers validate
 * setting values, each with its own rule. Case 0 parses a binary image from JSON, maps cursor rows
 * to transport destinations, and runs setup so the main thread ends up resumed.
 */
package app.dispatch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.database.MatrixCursor;
import android.util.Base64;
import android.util.JsonReader;

import com.valrezo.tools.MainThread;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.StringReader;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import crashmodel.BinaryImage;
import transportruntime.Destination;

@RunWith(RobolectricTestRunner.class)
public class CaseDispatcherTest {
    @Test
    public void settingValidatorsPerKind() {
        // Case 15 rejects an empty list, while case 12 accepts a one-element list.
        assertFalse(new CaseDispatcher(15).isValid(new ArrayList<>()));
        assertTrue(new CaseDispatcher(12).isValid(Arrays.asList(1)));
        assertFalse(new CaseDispatcher(9).validate(""));
        // Each numeric case has its own bounds: 10 accepts 0 but not -1, 13 accepts 0.5 but not
        // 0.0, 23 accepts 0.0 but not -0.5, and 28 accepts 1.0 but not 1.5.
        assertTrue(new CaseDispatcher(10).validate(0L) && !new CaseDispatcher(10).validate(-1L));
        assertTrue(new CaseDispatcher(13).validate(0.5) && !new CaseDispatcher(13).validate(0.0));
        assertTrue(new CaseDispatcher(23).validate(0.0) && !new CaseDispatcher(23).validate(-0.5));
        assertTrue(new CaseDispatcher(28).validate(1.0) && !new CaseDispatcher(28).validate(1.5));
        assertTrue(new CaseDispatcher(26).validate("a"));
    }

    @Test
    public void readsABinaryImageAndTransportDestinations() throws Exception {
        // The uuid travels Base64-encoded in the JSON and must come back decoded as build-1, while
        // baseAddress and size are read as numbers.
        String uuid = Base64.encodeToString("build-1".getBytes("UTF-8"), Base64.NO_WRAP);
        String json = "{\"baseAddress\":4096,\"arch\":\"arm\",\"size\":512,\"name\":\"libc.so\",\"uuid\":\"" + uuid + "\"}";
        BinaryImage image = (BinaryImage) new CaseDispatcher(0).parse(new JsonReader(new StringReader(json)));
        assertEquals("4096 512 libc.so build-1", image.baseAddress + " " + image.size + " " + image.name + " " + image.uuid);
        MatrixCursor rows = new MatrixCursor(new String[] {"_id", "backend_name", "priority", "extras"});
        // Priority 2 maps to HIGHEST and 0 to DEFAULT; the Base64 extras decode to the byte 7, and
        // a null extras column stays null.
        rows.addRow(new Object[] {1, "cct", 2, Base64.encodeToString(new byte[] {7}, Base64.DEFAULT)});
        rows.addRow(new Object[] {2, "log", 0, null});
        List<Destination> destinations = (List<Destination>) new CaseDispatcher(0).apply(rows);
        assertEquals("cct HIGHEST 7, log DEFAULT null", destinations.get(0).name + " " + destinations.get(0).priority + " "
                + destinations.get(0).extras[0] + ", " + destinations.get(1).name + " " + destinations.get(1).priority + " " + destinations.get(1).extras);
    }

    @Test
    public void setupRunsThenTheMainThreadResumes() {
        // The flag is reset first so the final check proves that run() set it.
        MainThread.resumed = false;
        new CaseDispatcher(0).run();
        assertTrue(MainThread.resumed);
    }
}
