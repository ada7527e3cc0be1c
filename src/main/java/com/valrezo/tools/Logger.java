/*
 * Writes info and debug messages to the Android log.
 */
package com.valrezo.tools;

import android.util.Log;

public final class Logger {
    /**
     * ErrorReporter also logs under this tag.
     */
    public static final String TAG = "MusicPlayer";

    public static void info(String message) {
        Log.i(TAG, message);
    }

    public static void debug(String message) {
        Log.d(TAG, message);
    }
}
