// Stand-in for the ad SDK's ApplicationFactory (Dagger factory).
package ads;

public final class ApplicationFactory implements ValueProvider {
    public ApplicationFactory(Object a, int kind) {
    }
}
