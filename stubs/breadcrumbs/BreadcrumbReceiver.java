// Stand-in for Crashlytics' breadcrumb receiver (renamed): hands each breadcrumb to the sinks registered with it.
package breadcrumbs;

import java.util.ArrayList;

import sinks.BreadcrumbSink;

public final class BreadcrumbReceiver {
    public final ArrayList<BreadcrumbSink> sinks = new ArrayList<>();

    public void register(BreadcrumbSink sink) {
        sinks.add(sink);
    }
}
