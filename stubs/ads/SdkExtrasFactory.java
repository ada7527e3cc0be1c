// Stand-in for the ad SDK's SdkExtrasFactory.
package ads;

public final class SdkExtrasFactory {
    public SdkExtrasFactory(Object a, int kind) {
    }
}
