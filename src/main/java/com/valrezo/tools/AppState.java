package com.valrezo.tools;

import android.os.SystemClock;

public final class AppState {
    /** When a screen of the app last came to the front (elapsed realtime, ms). */
    public static long resumedAt;

    public static void markResumed() {
        resumedAt = SystemClock.elapsedRealtime();
    }
}
