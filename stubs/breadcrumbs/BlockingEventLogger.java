// Stand-in for Crashlytics' blocking analytics event logger (renamed): the logger it waits on and the time unit.
package breadcrumbs;

import java.util.concurrent.TimeUnit;

import androidx.lifecycle.x_2;

public final class BlockingEventLogger {
    public final x_2 logger;
    public final TimeUnit unit;

    public BlockingEventLogger(x_2 logger, TimeUnit unit) {
        this.logger = logger;
        this.unit = unit;
    }
}
