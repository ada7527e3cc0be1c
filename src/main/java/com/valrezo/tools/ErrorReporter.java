package com.valrezo.tools;

import android.util.Log;

import app.device.StackTraces;

/** The app's error reporter. */
public final class ErrorReporter {
    /** Logs the error with its stack trace; report is false for errors that are only noted. */
    public static void report(Throwable error, boolean report) {
        Log.println(report ? Log.ERROR : Log.WARN, Logger.TAG, StackTraces.stackTraceToString(error));
    }
}
