// Stand-in for the premium helper library's core (renamed): its configuration values, set by the app at start.
package core;

import java.util.HashMap;

public final class Core {
    public static final Companion Companion = new Companion();
    public final HashMap<String, Object> settings = new HashMap<>();

    public static final class Companion {
        private final Core instance = new Core();

        public Core getInstance() {
            return instance;
        }
    }
}
