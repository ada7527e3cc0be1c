// Stand-in for the ad SDK's listening executor.
package ads;

import java.util.concurrent.Callable;
import java.util.concurrent.Executor;

public final class AdsExecutor implements FutureExecutor {
    private final Executor executor;

    public AdsExecutor(Executor executor) {
        this.executor = executor;
    }

    @Override
    public PendingResult submit(Callable<Object> task) {
        PendingResult result = new PendingResult(task);
        executor.execute(result);
        return result;
    }
}
