// Stand-in for the ad SDK's StateFactory (Dagger factory).
package ads;

public final class StateFactory implements ValueProvider {
    public StateFactory(Object a, Object b, int kind) {
    }
}
