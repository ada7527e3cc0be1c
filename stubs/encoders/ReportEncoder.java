// Stand-in for Crashlytics' report JSON encoder (renamed): a type only.
package encoders;

public final class ReportEncoder {
}
