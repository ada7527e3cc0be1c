package com.valrezo.tools;

import android.util.Log;

import app.device.StackTraces;

public final class Logger {
    public static final String TAG = "MusicPlayer";

    /** Logs the error with its stack trace; report is false for errors that are only noted. */
    public static void logError(Throwable error, boolean report) {
        Log.println(report ? Log.ERROR : Log.WARN, TAG, StackTraces.stackTraceToString(error));
    }
}
