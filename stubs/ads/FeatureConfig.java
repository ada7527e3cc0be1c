// Stand-in for the ad SDK's FeatureConfig.
package ads;

public final class FeatureConfig {
}
