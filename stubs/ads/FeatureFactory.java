// Stand-in for the ad SDK's FeatureFactory (Dagger factory).
package ads;

public final class FeatureFactory implements ValueProvider {
    public FeatureFactory(Object a, int kind) {
    }
}
