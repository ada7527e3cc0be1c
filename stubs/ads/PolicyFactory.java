// Stand-in for the ad SDK's PolicyFactory (Dagger factory).
package ads;

public final class PolicyFactory implements ValueProvider {
    public PolicyFactory(Object a, int kind) {
    }
}
