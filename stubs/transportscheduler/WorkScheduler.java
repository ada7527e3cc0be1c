// Stand-in for datatransport's WorkScheduler (renamed): schedules the upload of a destination's events (attempt counts from 1).
package transportscheduler;

import transportruntime.Destination;

public interface WorkScheduler {
    void schedule(Destination destination, int attempt);
}
