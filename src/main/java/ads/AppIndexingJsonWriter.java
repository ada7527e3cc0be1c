/*
 * Merges a stored JSON object into a target JSON by copying each of its keys into the object that
 * zzbu.zzf returns for "content_info", overwriting keys that already exist there. A JSONException
 * only logs a message and stops the loop, so keys copied before the failure stay in place.
 */
package ads;

import com.google.android.gms.ads.internal.util.zzbu;
import com.google.android.gms.ads.internal.util.zze;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

public final class AppIndexingJsonWriter implements JsonContributor {
    public final JSONObject appIndexJson;

    public AppIndexingJsonWriter(JSONObject appIndexJson) {
        this.appIndexJson = appIndexJson;
    }

    @Override
    public final void contribute(Object json) {
        // The argument must be a JSONObject; any other type throws ClassCastException, which the
        // catch below does not handle.
        final JSONObject target = (JSONObject) json;
        try {
            final JSONObject contentInfo = zzbu.zzf(target, "content_info");
            final Iterator<String> keys = this.appIndexJson.keys();
            while (keys.hasNext()) {
                final String key = keys.next();
                contentInfo.put(key, this.appIndexJson.get(key));
            }
        } catch (JSONException ex) {
            zze.zza("Failed putting app indexing json.");
        }
    }
}
