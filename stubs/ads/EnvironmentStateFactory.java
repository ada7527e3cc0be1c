// Stand-in for the ad SDK's EnvironmentStateFactory (Dagger factory).
package ads;

public final class EnvironmentStateFactory implements ValueProvider {
    public EnvironmentStateFactory(Object a, Object b, Object c) {
    }
}
