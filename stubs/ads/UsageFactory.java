// Stand-in for the ad SDK's UsageFactory (Dagger factory).
package ads;

public final class UsageFactory implements ValueProvider {
    public UsageFactory(Object a, Object b, int kind) {
    }
}
