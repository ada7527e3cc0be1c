// Stand-in for the app's renamed preference facade over androidx.preference: the default SharedPreferences.
package androidx.preference;

import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import app.device.PrefsWriter;

import com.valrezo.tools.BaseApplication;

public final class m_2 {
    private static SharedPreferences prefs() {
        return PreferenceManager.getDefaultSharedPreferences(BaseApplication.instance);
    }

    /** The stored text, "" when unset. */
    public static String h(String key) {
        return prefs().getString(key, "");
    }

    public static boolean g(String key, boolean defaultValue) {
        return prefs().getBoolean(key, defaultValue);
    }

    public static void n(String key, boolean value) {
        prefs().edit().putBoolean(key, value).apply();
    }

    /** The writer of the default preferences. */
    public static PrefsWriter k() {
        return PrefsWriter.getDefault();
    }
}
