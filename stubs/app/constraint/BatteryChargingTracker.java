// Stand-in for the work library's BatteryChargingTracker: whether the battery is charging or full.
package app.constraint;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.BatteryManager;

import executors.TaskExecutorConfig;

public class BatteryChargingTracker extends BroadcastReceiverConstraintTracker<Boolean> {
    public BatteryChargingTracker(Context context, TaskExecutorConfig taskExecutorConfig) {
        // The real tracker listens for charging and discharging broadcasts instead of every
        // battery change.
        super(context, taskExecutorConfig, new IntentFilter(Intent.ACTION_BATTERY_CHANGED));
    }

    @Override
    public Boolean readCurrentValue() {
        Intent battery = sticky();
        int status = battery == null ? -1 : battery.getIntExtra(BatteryManager.EXTRA_STATUS, -1);
        return status == BatteryManager.BATTERY_STATUS_CHARGING || status == BatteryManager.BATTERY_STATUS_FULL;
    }
}
