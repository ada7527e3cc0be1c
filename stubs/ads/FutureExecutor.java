// Stand-in for the ad SDK's executor that hands back a future.
package ads;

import java.util.concurrent.Callable;

public interface FutureExecutor {
    PendingResult submit(Callable<Object> task);
}
