package com.valrezo.tools;

public final class StringResources {
    /** The string in the app's current language. */
    public static String get(int resId) {
        return BaseApplication.instance.getString(resId);
    }
}
