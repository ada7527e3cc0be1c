// Stand-in for Play services' GoogleApiManager: its handler, call sequence and live connections.
package app.play.services;

import android.os.Handler;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

public class ApiManager {
    public final Handler handler;
    public final AtomicInteger sequence = new AtomicInteger();
    public final Map<ClientKey<?>, ApiConnection<?>> connections = new ConcurrentHashMap<>();

    public ApiManager(Handler handler) {
        this.handler = handler;
    }
}
