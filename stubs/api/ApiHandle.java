// Stand-in for Play services' GoogleApi handle (renamed as api.ApiHandle).
package api;

import app.play.services.ApiManager;

public class ApiHandle<O> {
    public final ApiManager manager;

    public ApiHandle(ApiManager manager) {
        this.manager = manager;
    }
}
