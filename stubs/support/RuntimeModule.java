// Stand-in for the ad SDK's RuntimeModule module.
package support;

import ads.ValueProvider;

public final class RuntimeModule {
    public static final ValueProvider DEFAULTS = new ValueProvider() {
    };
}
