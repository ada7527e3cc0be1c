package com.valrezo.tools;

public final class ThreadUtils {
    /**
     * Sleeps until the timer reads at least the given milliseconds; an interrupt ends the pause early.
     */
    public static void pause(long milliseconds, ElapsedTimer timer) {
        long left;
        while ((left = milliseconds - timer.elapsedMillis()) > 0) {
            try {
                Thread.sleep(left);
            } catch (InterruptedException e) {
                return;
            }
        }
    }
}
