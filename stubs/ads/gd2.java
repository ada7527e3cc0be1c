// Stand-in for the ad SDK's obfuscated map-of-providers factory (Dagger's MapFactory).
package ads;

import java.util.Map;

public final class gd2 {
    private final Map<String, ValueProvider> map;

    gd2(Map<String, ValueProvider> map) {
        this.map = map;
    }
}
