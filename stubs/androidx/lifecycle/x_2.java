// Stand-in for Crashlytics' analytics event logger (merged and renamed as androidx.lifecycle.x_2): logs through the connector.
package androidx.lifecycle;

import measurement.MeasurementConnector;

public final class x_2 {
    public final MeasurementConnector connector;
    public final int kind;

    public x_2(MeasurementConnector connector, int kind) {
        this.connector = connector;
        this.kind = kind;
    }
}
