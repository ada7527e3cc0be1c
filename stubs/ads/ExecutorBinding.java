// Stand-in for the ad SDK's ExecutorBinding.
package ads;

public final class ExecutorBinding {
}
