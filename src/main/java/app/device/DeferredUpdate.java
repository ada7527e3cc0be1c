package app.device;

import com.valrezo.tools.PermissionType;
import com.valrezo.tools.TaskExecutor;

public final class DeferredUpdate implements TaskExecutor.Task2 {
    public final boolean enabled;
    public final PermissionType target;

    public DeferredUpdate(PermissionType target, boolean enabled) {
        this.target = target;
        this.enabled = enabled;
    }

    /**
     * prepare runs at once on the calling thread. update runs later through TaskExecutor.submit
     * with the enabled value.
     */
    @Override
    public final void run() {
        target.prepare();
        TaskExecutor.submit(() -> target.update(enabled));
    }
}
