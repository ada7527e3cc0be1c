// Stand-in for the ad SDK's ReportingScope.
package ads;

public final class ReportingScope {
    public ReportingScope(Object a) {
    }
}
