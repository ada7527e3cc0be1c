/*
 * Checks that ElapsedTimer reports time from a start it can shift forward or back, that waitUntil
 * polls a condition with pauses between checks, and that ThreadUtils.pause waits its full time on
 * each call with the same timer.
 */
package com.valrezo.tools;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.concurrent.TimeUnit;

import org.junit.Test;

public class ElapsedTimerTest {
    @Test
    public void measuresAndWaitsForACondition() {
        ElapsedTimer timer = new ElapsedTimer();
        timer.addMillis(-1500);
        assertTrue(timer.elapsedMillis() >= 1500);
        // About 1.5 s reads as 1, so fractions of a second are dropped rather than rounded.
        assertEquals(1, timer.elapsedSeconds());
        timer.rewindOneYear();
        assertTrue(timer.elapsedMillis() >= TimeUnit.DAYS.toMillis(365));
        timer.reset();
        assertTrue(timer.elapsedMillis() < 1000);

        int[] checks = {0};
        ElapsedTimer waited = new ElapsedTimer();
        // The condition turns true on its third check, and those three checks span at least 200
        // ms.
        assertTrue(ElapsedTimer.waitUntil(() -> ++checks[0] == 3));
        assertEquals(3, checks[0]);
        assertTrue(waited.elapsedMillis() >= 200);
    }

    @Test
    public void everyPauseOnOneTimerWaitsItsFullTime() {
        ElapsedTimer timer = new ElapsedTimer();
        ThreadUtils.pause(50, timer);
        long start = System.nanoTime();
        // Timed after an earlier pause on the same timer, this one must still last 50 ms.
        ThreadUtils.pause(50, timer);
        assertTrue(System.nanoTime() - start >= 50_000_000L);
    }
}
