// Stand-in for the ad SDK's StaticFactories (static providers).
package ads;

public final class StaticFactories {
    public static final ValueProvider HANDLER_SOURCE = new ValueProvider() {
    };
}
