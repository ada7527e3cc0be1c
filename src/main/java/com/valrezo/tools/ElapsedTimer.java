/*
 * Measures elapsed time from a System.nanoTime() mark kept in a public field. reset() sets the
 * mark again and addMillis() shifts it; waitUntil polls a Condition with ThreadUtils.pause between
 * checks.
 */
package com.valrezo.tools;

import java.util.concurrent.TimeUnit;

public final class ElapsedTimer {
    public long nanos;

    public ElapsedTimer() {
        nanos = System.nanoTime();
    }

    /**
     * Checks once, then up to 300 more times (index 1 to 300), pausing before each check; the
     * result is the last check, so false means every check failed.
     */
    public static boolean waitUntil(Condition condition) {
        boolean done = condition.check();

        if (!done) {
            final ElapsedTimer timer = new ElapsedTimer();
            int index = 0;

            do {
                index++;
                timer.reset();
                ThreadUtils.pause(100, timer);
                done = condition.check();
            } while (!done && index < (30 * 10));
        }

        return done;
    }

    public void addMillis(long milliseconds) {
        nanos = nanos + milliseconds * 1000000L;
    }

    public long elapsedMillis() {
        return (System.nanoTime() - nanos) / 1000000L;
    }

    public long elapsedSeconds() {
        return (System.nanoTime() - nanos) / 1000000000L;
    }

    public String elapsedText() {
        return elapsedMillis() + "ms";
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == null || !(obj instanceof ElapsedTimer)) {
            return false;
        } else {
            return nanos == ((ElapsedTimer) obj).nanos;
        }
    }

    public void reset() {
        nanos = System.nanoTime();
    }

    /**
     * Moves the mark back 31,536,000,000 ms, so elapsedSeconds() at once reports at least
     * 31,536,000.
     */
    public void rewindOneYear() {
        addMillis(-1L * TimeUnit.DAYS.toMillis(365));
    }

    public interface Condition {
        boolean check();
    }
}
