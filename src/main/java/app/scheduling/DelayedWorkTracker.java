/*
 * Holds a WorkScheduler, a RunnableScheduler and a map of pending runnables keyed by string.
 * WorkScheduleRunnable reads the scheduler from here to schedule a work spec. The static
 * initializer sets logTag to 0 and registers the "DelayedWorkTracker" tag with Logger2 once, when
 * the class loads.
 */
package app.scheduling;

import androidx.work.RunnableScheduler;

import java.util.HashMap;

import logging.Logger2;

public final class DelayedWorkTracker {

    public static final int logTag;

    public final WorkScheduler scheduler;
    public final RunnableScheduler runnableScheduler;

    public final HashMap<String, Runnable> pendingRunnables;

    static {
        logTag = 0;
        Logger2.createTag("DelayedWorkTracker");
    }

    public DelayedWorkTracker(WorkScheduler scheduler,
                              RunnableScheduler runnableScheduler) {
        this.scheduler = scheduler;
        this.runnableScheduler = runnableScheduler;
        // Each tracker starts with its own empty map of pending runnables.
        this.pendingRunnables = new HashMap<>();
    }

}
