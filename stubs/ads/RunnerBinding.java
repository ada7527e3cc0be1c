// Stand-in for the ad SDK's RunnerBinding.
package ads;

public final class RunnerBinding {
}
