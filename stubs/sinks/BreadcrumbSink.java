// Stand-in for Crashlytics' breadcrumb handler (renamed).
package sinks;

public interface BreadcrumbSink {
}
