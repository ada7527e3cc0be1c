// Stand-in for the app's preference facade (renamed into androidx.preference): the default SharedPreferences.
package androidx.preference;

import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import app.device.PrefsWriter;

import com.valrezo.tools.BaseApplication;

public final class DefaultPreferences {
    private static SharedPreferences prefs() {
        return PreferenceManager.getDefaultSharedPreferences(BaseApplication.instance);
    }

    /** The stored text, "" when unset. */
    public static String getString(String key) {
        return prefs().getString(key, "");
    }

    public static boolean getBoolean(String key, boolean defaultValue) {
        return prefs().getBoolean(key, defaultValue);
    }

    public static void putBoolean(String key, boolean value) {
        prefs().edit().putBoolean(key, value).apply();
    }

    /** The writer of the default preferences. */
    public static PrefsWriter writer() {
        return PrefsWriter.getDefault();
    }
}
