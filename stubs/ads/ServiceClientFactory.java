// Stand-in for the ad SDK's ServiceClientFactory (Dagger factory).
package ads;

public final class ServiceClientFactory implements ValueProvider {
    public ServiceClientFactory(Object a, Object b, Object c, Object d) {
    }
}
