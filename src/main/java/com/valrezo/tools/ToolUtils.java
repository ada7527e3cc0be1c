package com.valrezo.tools;

import android.preference.PreferenceManager;

/** Helpers of the tools library. */
public final class ToolUtils {
    /** Writes the default preferences to disk now, changes still waiting from apply() included; it blocks, so not on the main thread. */
    public static void flush() {
        PreferenceManager.getDefaultSharedPreferences(BaseApplication.instance).edit().commit();
    }
}
