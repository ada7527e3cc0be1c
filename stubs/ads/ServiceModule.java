// Stand-in for the ad SDK's ServiceModule module.
package ads;

public final class ServiceModule {
    public static final ValueProvider DEFAULTS = new ValueProvider() {
    };
}
