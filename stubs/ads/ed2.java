// Stand-in for the ad SDK's obfuscated map provider (Dagger's MapProviderFactory).
package ads;

import java.util.Map;

public final class ed2 {
    private final Map<Object, ValueProvider> map;

    ed2(Map<Object, ValueProvider> map) {
        this.map = map;
    }
}
