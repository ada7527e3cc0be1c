// Stand-in for the work library's background TaskExecutor (renamed as executors.BackgroundExecutor).
package executors;

import java.util.concurrent.Executor;

public class BackgroundExecutor implements TaskExecutorConfig {
    public final Executor executor;

    public BackgroundExecutor(Executor executor) {
        this.executor = executor;
    }
}
