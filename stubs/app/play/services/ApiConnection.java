// Stand-in for Play services' per-API connection: its manager, client, and the failure it ended with.
package app.play.services;

import com.google.android.gms.common.ConnectionResult;

import api.ApiSpec;

public class ApiConnection<T> {
    public final ApiManager manager;
    public final ApiSpec.Client client;
    public ConnectionResult failure;

    public ApiConnection(ApiManager manager, ApiSpec.Client client) {
        this.manager = manager;
        this.client = client;
    }

    public void fail(ConnectionResult result, Exception cause) {
        failure = result;
    }
}
