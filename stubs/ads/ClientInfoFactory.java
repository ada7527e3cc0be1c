// Stand-in for the ad SDK's ClientInfoFactory (Dagger factory).
package ads;

public final class ClientInfoFactory implements ValueProvider {
    public ClientInfoFactory(Object a, int kind) {
    }
}
