// Stand-in for Crashlytics' deferred analytics (renamed): breadcrumb handlers that wait for analytics, then its source and logger.
package analyticsbridge;

import java.util.ArrayList;

import breadcrumbs.BlockingEventLogger;
import breadcrumbs.BreadcrumbReceiver;
import sinks.BreadcrumbSink;

public final class DeferredAnalytics {
    public final ArrayList<BreadcrumbSink> pendingHandlers = new ArrayList<>();
    public BreadcrumbReceiver breadcrumbSource;
    public BlockingEventLogger eventLogger;
}
