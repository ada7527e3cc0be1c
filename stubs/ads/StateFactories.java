// Stand-in for the ad SDK's StateFactories (static providers).
package ads;

public final class StateFactories {
    public static final ValueProvider DEFAULT = new ValueProvider() {
    };
}
