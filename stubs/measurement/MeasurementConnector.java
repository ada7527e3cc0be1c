// Stand-in for Firebase's AnalyticsConnector (renamed): one listener per origin; a second registration gets no handle.
package measurement;

import java.util.HashMap;

import analyticsbridge.AnalyticsListener;

public final class MeasurementConnector {
    public final HashMap<String, AnalyticsListener> listeners = new HashMap<>();

    public ConnectorHandle register(String origin, AnalyticsListener listener) {
        if (listeners.containsKey(origin)) return null;
        listeners.put(origin, listener);
        return new ConnectorHandle();
    }
}
