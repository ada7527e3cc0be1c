// Stand-in for the ad SDK's SdkModule module.
package ads;

public final class SdkModule {
}
