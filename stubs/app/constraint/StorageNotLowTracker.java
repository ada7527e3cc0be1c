// Stand-in for the work library's StorageNotLowTracker: false after a storage-low broadcast until storage is ok again.
package app.constraint;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import executors.TaskExecutorConfig;

public class StorageNotLowTracker extends BroadcastReceiverConstraintTracker<Boolean> {
    public StorageNotLowTracker(Context context, TaskExecutorConfig taskExecutorConfig) {
        super(context, taskExecutorConfig, new IntentFilter(Intent.ACTION_DEVICE_STORAGE_OK));
        filter.addAction(Intent.ACTION_DEVICE_STORAGE_LOW);
    }

    @Override
    public Boolean readCurrentValue() {
        Intent storage = sticky();
        return storage == null || !Intent.ACTION_DEVICE_STORAGE_LOW.equals(storage.getAction());
    }
}
