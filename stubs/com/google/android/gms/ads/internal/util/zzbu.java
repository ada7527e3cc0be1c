// Stand-in for play-services-ads' JSON helpers (obfuscated zzbu).
package com.google.android.gms.ads.internal.util;

import org.json.JSONException;
import org.json.JSONObject;

public final class zzbu {
    // the named child object, made and put first when missing
    public static JSONObject zzf(JSONObject parent, String name) throws JSONException {
        JSONObject child = parent.optJSONObject(name);
        if (child == null) {
            child = new JSONObject();
            parent.put(name, child);
        }
        return child;
    }
}
