package com.valrezo.tools;

import android.app.Application;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;

import java.util.Locale;

import app.device.AppLanguage;
import app.dispatch.AppStorageProvider;
import app.dispatch.MultiCallback;
import music.musicplayer.blue.R;

/**
 * The app's Application: the process-wide context and the main-thread handler.
 */
public class BaseApplication extends Application {
    public static BaseApplication instance;
    public static Handler handler;

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        handler = new Handler(Looper.getMainLooper());
        AppContext.context = this;
        FileSystemAccess.storage = new AppStorageProvider();
        new MultiCallback(1).execute();
    }

    /** The languages the app's strings are translated to; Indonesian is stored as "in". */
    public AppLanguage[] getSupportedLanguages() {
        return new AppLanguage[] {
                new AppLanguage("en", R.string.lang_en),
                new AppLanguage("ar", R.string.lang_ar, true),
                new AppLanguage("de", R.string.lang_de),
                new AppLanguage("es", R.string.lang_es),
                new AppLanguage("fr", R.string.lang_fr),
                new AppLanguage("in", R.string.lang_in),
                new AppLanguage("it", R.string.lang_it),
                new AppLanguage("pt", R.string.lang_pt),
                new AppLanguage("ru", R.string.lang_ru),
                new AppLanguage("tr", R.string.lang_tr),
        };
    }

    /** The language chosen in the settings ("lang" store, "set" and "code"), or null to follow the device. */
    public Locale getForcedLocale() {
        SharedPreferences lang = getSharedPreferences("lang", MODE_PRIVATE);
        String code = lang.getString("code", null);
        return lang.getBoolean("set", false) && code != null ? new Locale(code) : null;
    }
}
