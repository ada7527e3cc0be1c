package app.device;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.valrezo.tools.BaseApplication;

import java.io.Serializable;

/** The app's SharedPreferences helper: a writer over one store. */
public final class PrefsWriter {
    public final SharedPreferences prefs;

    public PrefsWriter(SharedPreferences prefs) {
        this.prefs = prefs;
    }

    /** The app's private store of that name; the flag's meaning is not known from its callers. */
    public static SharedPreferences openPrefs(Context context, String name, boolean flag) {
        return context.getSharedPreferences(name, Context.MODE_PRIVATE);
    }

    public static PrefsWriter open(Context context, String name, boolean flag) {
        return new PrefsWriter(openPrefs(context, name, flag));
    }

    /** The default store ("<package>_preferences"). */
    public static PrefsWriter getDefault() {
        return new PrefsWriter(PreferenceManager.getDefaultSharedPreferences(BaseApplication.instance));
    }

    public boolean getBoolean(String key, boolean defaultValue) {
        return prefs.getBoolean(key, defaultValue);
    }

    public void putLong(String key, long value) {
        prefs.edit().putLong(key, value).apply();
    }

    /** Puts a default through the editor and applies it, unless the store already has a value for key. */
    public static void putValue(SharedPreferences.Editor editor, PrefsWriter writer, String key, Object value) {
        if (!writer.prefs.contains(key)) {
            put(editor, key, value);
            editor.apply();
        }
    }

    public static void put(PrefsWriter writer, String key, Serializable value) {
        SharedPreferences.Editor editor = writer.prefs.edit();
        put(editor, key, value);
        editor.apply();
    }

    private static void put(SharedPreferences.Editor editor, String key, Object value) {
        if (value instanceof Boolean) editor.putBoolean(key, (Boolean) value);
        else if (value instanceof Integer) editor.putInt(key, (Integer) value);
        else if (value instanceof Long) editor.putLong(key, (Long) value);
        else editor.putString(key, String.valueOf(value));
    }
}
