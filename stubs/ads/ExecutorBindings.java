// Stand-in for the ad SDK's ExecutorBindings (static providers).
package ads;

public final class ExecutorBindings {
    public static final ExecutorBinding DEFAULT = new ExecutorBinding();
}
