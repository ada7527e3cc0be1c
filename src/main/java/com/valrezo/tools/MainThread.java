package com.valrezo.tools;

/** Whether the main thread's work that waits for the app's setup may go on. */
public final class MainThread {
    public static volatile boolean resumed;

    public static void resume() {
        resumed = true;
    }
}
