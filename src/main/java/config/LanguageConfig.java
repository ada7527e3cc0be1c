package config;

import com.valrezo.tools.BaseApplication;

import app.device.AppLanguage;
import app.device.PrefsWriter;
import app.dispatch.MultiCallback;

public final class LanguageConfig {
    /** Stores the choice ("lang": "set", "code"), the forced locale from now on, and makes the string lookups use it. */
    public static void apply(AppLanguage language) {
        PrefsWriter.openPrefs(BaseApplication.instance, "lang", true).edit().putBoolean("set", true).putString("code", language.languageCode).commit();
        new MultiCallback(1).execute();
    }
}
