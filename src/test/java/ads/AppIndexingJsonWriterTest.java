/*
 * Checks that AppIndexingJsonWriter copies its JSON's keys into the request's content_info object,
 * creating that object when it is missing, and logs under the "Ads" tag when a value cannot be
 * put.
 */
package ads;

import static org.junit.Assert.assertEquals;

import java.util.Collections;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class AppIndexingJsonWriterTest {
    @Test
    public void copiesAppIndexJsonIntoContentInfo() throws Exception {
        JSONObject request = new JSONObject().put("content_info", new JSONObject().put("url", "u"));
        new AppIndexingJsonWriter(new JSONObject().put("title", "t").put("n", 2)).contribute(request);
        // The existing "url" key stays and the writer's keys follow it in insertion order.
        assertEquals("{\"url\":\"u\",\"title\":\"t\",\"n\":2}", request.getJSONObject("content_info").toString());

        JSONObject fresh = new JSONObject();
        // JSONObject refuses NaN when it is copied, so content_info is created but left empty and
        // the failure is logged.
        new AppIndexingJsonWriter(new JSONObject(Collections.singletonMap("bad", Double.NaN))).contribute(fresh);
        assertEquals("{\"content_info\":{}}", fresh.toString());
        assertEquals("Failed putting app indexing json.", ShadowLog.getLogsForTag("Ads").get(0).msg);
    }
}
