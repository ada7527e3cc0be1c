// Stand-in for the ad SDK's BackgroundFactory (Dagger factory).
package ads;

public final class BackgroundFactory implements ValueProvider {
    public BackgroundFactory(Object a, Object b, int kind) {
    }
}
