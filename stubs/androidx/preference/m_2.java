// Stand-in for the app's renamed preference facade over androidx.preference: the default SharedPreferences.
package androidx.preference;

import android.preference.PreferenceManager;

import com.valrezo.tools.BaseApplication;

public final class m_2 {
    /** The stored text, "" when unset. */
    public static String h(String key) {
        return PreferenceManager.getDefaultSharedPreferences(BaseApplication.instance).getString(key, "");
    }
}
