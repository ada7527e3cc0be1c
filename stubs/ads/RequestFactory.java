// Stand-in for the ad SDK's RequestFactory (Dagger factory).
package ads;

public final class RequestFactory implements ValueProvider {
    public RequestFactory(Object a, Object b, Object c, int kind) {
    }
}
