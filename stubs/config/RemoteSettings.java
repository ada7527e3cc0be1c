// Stand-in for Firebase Remote Config (renamed): the fetched and the active values, and the executor of its steps.
package config;

import java.util.concurrent.Executor;

public final class RemoteSettings {
    public final ConfigCache fetchedCache = new ConfigCache();
    public final ConfigCache activatedCache = new ConfigCache();
    public Executor executor = Runnable::run;
}
