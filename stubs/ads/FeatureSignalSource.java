// Stand-in for the ad SDK's FeatureSignalSource.
package ads;

public final class FeatureSignalSource {
    public FeatureSignalSource(Object a) {
    }
}
