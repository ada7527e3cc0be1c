// Stand-in for the ad SDK's SdkConfigFactory.
package ads;

public final class SdkConfigFactory {
    public SdkConfigFactory(Object a, int kind) {
    }
}
