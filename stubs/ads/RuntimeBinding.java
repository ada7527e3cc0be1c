// Stand-in for the ad SDK's RuntimeBinding.
package ads;

public final class RuntimeBinding {
}
