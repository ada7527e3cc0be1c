// Stand-in for the work library's Scheduler (renamed as app.scheduling.WorkScheduler).
package app.scheduling;

import work.WorkSpec;

public interface WorkScheduler {
    void schedule(WorkSpec... workSpecs);
}
