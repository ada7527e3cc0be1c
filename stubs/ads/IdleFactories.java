// Stand-in for the ad SDK's IdleFactories (static providers).
package ads;

public final class IdleFactories {
    public static final ValueProvider IDLE = new ValueProvider() {
    };
    public static final ValueProvider IDLE_STATE = new ValueProvider() {
    };
}
