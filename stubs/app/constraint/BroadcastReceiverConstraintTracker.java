// Stand-in for the work library's BroadcastReceiverConstraintTracker: re-reads the value on each matching broadcast.
package app.constraint;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import executors.TaskExecutorConfig;

public abstract class BroadcastReceiverConstraintTracker<T> extends ConstraintTracker<T> {
    private final BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Each broadcast re-reads the current value here, while the real tracker hands the
            // intent to the subclass's onBroadcastReceive.
            updateValue(readCurrentValue());
        }
    };

    public final IntentFilter filter;

    public BroadcastReceiverConstraintTracker(Context context, TaskExecutorConfig taskExecutorConfig, IntentFilter filter) {
        super(context, taskExecutorConfig);
        this.filter = filter;
    }

    /** The last sticky broadcast for the filter, or null. */
    public Intent sticky() {
        return appContext.registerReceiver(null, filter);
    }

    @Override
    public void startTracking() {
        appContext.registerReceiver(receiver, filter);
    }

    @Override
    public void stopTracking() {
        appContext.unregisterReceiver(receiver);
    }
}
