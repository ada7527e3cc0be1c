// Stand-in for the ad SDK's SharedFactories (static providers).
package shared;

import ads.ValueProvider;

public final class SharedFactories {
    public static final ValueProvider DEFAULTS = new ValueProvider() {
    };
}
