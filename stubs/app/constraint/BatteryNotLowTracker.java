// Stand-in for the work library's BatteryNotLowTracker: whether the battery is above 15 %.
package app.constraint;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.BatteryManager;

import executors.TaskExecutorConfig;

public class BatteryNotLowTracker extends BroadcastReceiverConstraintTracker<Boolean> {
    public BatteryNotLowTracker(Context context, TaskExecutorConfig taskExecutorConfig) {
        // This tracks every battery change, whereas the real tracker listens for battery-low and
        // battery-okay broadcasts.
        super(context, taskExecutorConfig, new IntentFilter(Intent.ACTION_BATTERY_CHANGED));
    }

    @Override
    public Boolean readCurrentValue() {
        Intent battery = sticky();
        if (battery == null) {
            return false;
        }
        float level = battery.getIntExtra(BatteryManager.EXTRA_LEVEL, -1) / (float) battery.getIntExtra(BatteryManager.EXTRA_SCALE, -1);
        return battery.getIntExtra(BatteryManager.EXTRA_STATUS, -1) == BatteryManager.BATTERY_STATUS_UNKNOWN || level > 0.15f;
    }
}
