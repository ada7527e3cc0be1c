// Stand-in for the work library's NetworkStateTracker: whether the active network is connected.
package app.constraint;

import android.content.Context;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import executors.TaskExecutorConfig;

/**
 * The real tracker's value is a NetworkState with validated, metered and roaming flags.
 */
public class NetworkStateTracker extends BroadcastReceiverConstraintTracker<Boolean> {
    public NetworkStateTracker(Context context, TaskExecutorConfig taskExecutorConfig) {
        super(context, taskExecutorConfig, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
    }

    @Override
    public Boolean readCurrentValue() {
        NetworkInfo network = ((ConnectivityManager) appContext.getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
        return network != null && network.isConnected();
    }
}
