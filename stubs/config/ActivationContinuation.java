// Stand-in for Remote Config's activate step (renamed): fetched values newer than the active ones become active.
package config;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.List;

import configdata.ConfigValues;

public final class ActivationContinuation implements Continuation<List<Task<?>>, Task<Boolean>> {
    public final RemoteSettings settings;
    public final Task<ConfigValues> fetched;
    public final Task<ConfigValues> activated;

    public ActivationContinuation(RemoteSettings settings, Task<ConfigValues> fetched, Task<ConfigValues> activated) {
        this.settings = settings;
        this.fetched = fetched;
        this.activated = activated;
    }

    @Override
    public Task<Boolean> then(Task<List<Task<?>>> all) {
        ConfigValues next = fetched.isSuccessful() ? fetched.getResult() : null;
        ConfigValues active = activated.isSuccessful() ? activated.getResult() : null;
        if (next == null || active != null && active.fetchTime >= next.fetchTime) return Tasks.forResult(false);
        // Remote Config also clears the fetched cache after this put; this stub only makes the
        // values active.
        settings.activatedCache.put(next);
        return Tasks.forResult(true);
    }
}
