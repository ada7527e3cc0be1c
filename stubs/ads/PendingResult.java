// Stand-in for the ad SDK's listenable future.
package ads;

import java.util.concurrent.Callable;
import java.util.concurrent.FutureTask;

public final class PendingResult extends FutureTask<Object> {
    public PendingResult(Callable<Object> task) {
        super(task);
    }
}
