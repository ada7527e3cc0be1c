// Stand-in for Remote Config's ConfigCacheClient (renamed): the values it holds, as a task.
package config;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import configdata.ConfigValues;

public final class ConfigCache {
    private ConfigValues values;

    public synchronized Task<ConfigValues> get() {
        return Tasks.forResult(values);
    }

    public synchronized void put(ConfigValues values) {
        this.values = values;
    }
}
