// Stand-in for the ad SDK's obfuscated map-of-providers builder (Dagger's MapFactory.Builder).
package ads;

import java.util.LinkedHashMap;
import java.util.Map;

public final class fd2 {
    private final Map<String, ValueProvider> map = new LinkedHashMap<>();

    public void l(String key, ValueProvider value) {
        map.put(key, value);
    }

    public gd2 m() {
        return new gd2(map);
    }
}
