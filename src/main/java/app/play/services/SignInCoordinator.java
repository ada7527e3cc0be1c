/*
 * Tracks sign-in for one API client under the manager and turns sign-in or connection failures
 * into a failed connection.
 */
package app.play.services;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.Scope;

import java.util.Set;

import api.ApiSpec;
import common.BaseClient;
import common.Checks;

public final class SignInCoordinator implements BaseClient.FailureListener, SignInCallback {
    public final ApiManager manager;
    public final ClientKey<?> apiKey;
    public final ApiSpec.Client apiClient;
    public com.google.android.gms.common.internal.b_2 signInClient;
    public Set<Scope> scopes;
    public boolean connecting;

    public SignInCoordinator(ApiManager manager, ApiSpec.Client apiClient, ClientKey apiKey) {
        this.manager = manager;
        this.signInClient = null;
        this.scopes = null;
        this.connecting = false;
        this.apiClient = apiClient;
        this.apiKey = apiKey;
    }

    @Override
    public final void onConnectionFailed(ConnectionResult connectionResult) {
        // Posted to the manager's handler, so failure handling happens on that handler's thread
        // rather than the caller's.
        this.manager.handler.post(new ConnectionFailedTask(this, connectionResult));
    }

    public final void onSignInFailed(ConnectionResult connectionResult) {
        ApiManager manager = this.manager;
        ApiConnection connection = (ApiConnection) manager.connections.get(this.apiKey);
        // If no connection is registered for this key, the failure is dropped.
        if (connection != null) {
            Checks.checkHandlerThread(connection.manager.handler);
            ApiSpec.Client client = connection.client;
            String name = client.getClass().getName();
            String result = String.valueOf(connectionResult);
            // Disconnects first, with a reason naming the client class and the result, then fails
            // the connection with the same result.
            client.disconnect("onSignInFailed for " + name + " with " + result);
            connection.fail(connectionResult, null);
        }
    }
}
