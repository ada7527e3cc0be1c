// Stand-in for the ad SDK's TrackerFactory (Dagger factory).
package ads;

public final class TrackerFactory implements ValueProvider {
    public TrackerFactory(Object a, Object b, Object c, Object d, Object e, int kind) {
    }
}
