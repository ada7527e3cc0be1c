/*
 * When run, logs a debug message and hands its work spec to the tracker's scheduler, so scheduling
 * happens on whichever thread runs this rather than when it is constructed.
 */
package app.scheduling;

import logging.Logger2;
import work.WorkSpec;

public final class WorkScheduleRunnable implements Runnable {

    public final DelayedWorkTracker tracker;
    public final WorkSpec workSpec;

    public WorkScheduleRunnable(DelayedWorkTracker tracker, WorkSpec workSpec) {
        this.tracker = tracker;
        this.workSpec = workSpec;
    }

    @Override
    public void run() {
        Logger2 logger = Logger2.get();
        int tag = DelayedWorkTracker.logTag;
        String.format("Scheduling work %s", workSpec.id);
        logger.debug();
        // The scheduler is read through the tracker at run time, not captured when the runnable is
        // built.
        tracker.scheduler.schedule(workSpec);
    }
}
