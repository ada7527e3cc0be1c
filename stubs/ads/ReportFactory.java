// Stand-in for the ad SDK's ReportFactory (Dagger factory).
package ads;

public final class ReportFactory implements ValueProvider {
    public ReportFactory(Object a, Object b, Object c, Object d, int kind) {
    }
}
