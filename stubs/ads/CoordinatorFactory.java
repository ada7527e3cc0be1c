// Stand-in for the ad SDK's CoordinatorFactory (Dagger factory).
package ads;

public final class CoordinatorFactory implements ValueProvider {
    public CoordinatorFactory(Object a, Object b, Object c, Object d, Object e, Object f, Object g, Object h, Object i) {
    }
}
