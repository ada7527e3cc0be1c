// Stand-in for the ad SDK's StaticHandlerFactory (Dagger factory).
package ads;

public final class StaticHandlerFactory implements ValueProvider {
    public StaticHandlerFactory(Object a, Object b, int kind) {
    }
}
