package com.valrezo.tools;

public final class ThreadUtils {
    /**
     * Restarts the timer and sleeps until it reads at least the given milliseconds, so every call waits its full
     * time; an interrupt ends the pause early.
     */
    public static void pause(long milliseconds, ElapsedTimer timer) {
        timer.reset();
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
