// Stand-in for Play services' runnable that hands a sign-in failure to the coordinator on the manager's thread.
package app.play.services;

import com.google.android.gms.common.ConnectionResult;

public final class ConnectionFailedTask implements Runnable {
    private final SignInCoordinator coordinator;
    private final ConnectionResult result;

    public ConnectionFailedTask(SignInCoordinator coordinator, ConnectionResult result) {
        this.coordinator = coordinator;
        this.result = result;
    }

    @Override
    public void run() {
        coordinator.onSignInFailed(result);
    }
}
