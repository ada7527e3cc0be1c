// Stand-in for the ad SDK's ContextStateFactory (Dagger factory).
package ads;

public final class ContextStateFactory implements ValueProvider {
    public ContextStateFactory(Object a, int kind) {
    }
}
