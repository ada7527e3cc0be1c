// Stand-in for the ad SDK's CoordinatorStateFactory (Dagger factory).
package ads;

public final class CoordinatorStateFactory implements ValueProvider {
    public CoordinatorStateFactory(Object a, Object b, int kind) {
    }
}
