package app.device;

import android.content.Context;
import android.content.SharedPreferences;

/** The app's SharedPreferences helper. */
public final class PrefsWriter {
    /** The app's private store of that name; the flag's meaning is not known from its callers. */
    public static SharedPreferences openPrefs(Context context, String name, boolean flag) {
        return context.getSharedPreferences(name, Context.MODE_PRIVATE);
    }
}
