// Stand-in for the ad SDK's EnvironmentFactory (Dagger factory).
package ads;

public final class EnvironmentFactory implements ValueProvider {
    public EnvironmentFactory(Object a, Object b, int kind) {
    }
}
