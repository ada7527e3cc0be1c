// Stand-in for Crashlytics' analytics listener (renamed): where the analytics events it hears go.
package analyticsbridge;

import breadcrumbs.BlockingEventLogger;
import breadcrumbs.BreadcrumbReceiver;

public final class AnalyticsListener {
    public BreadcrumbReceiver breadcrumbReceiver;
    public BlockingEventLogger eventReceiver;
}
