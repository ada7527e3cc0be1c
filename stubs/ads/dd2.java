// Stand-in for the ad SDK's obfuscated map-provider builder (Dagger's MapProviderFactory.Builder).
package ads;

import java.util.LinkedHashMap;
import java.util.Map;

public final class dd2 {
    private final Map<Object, ValueProvider> map;

    public dd2(int size) {
        map = new LinkedHashMap<>(size);
    }

    public void l(Object key, ValueProvider value) {
        map.put(key, value);
    }

    public ed2 n() {
        return new ed2(map);
    }
}
