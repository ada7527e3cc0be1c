/*
 * A client task that can report, for a given connection, which features it requires and whether it
 * can run there.
 */
package app.play.services;

import com.google.android.gms.common.Feature;

public abstract class FeatureChecker extends ClientTask {
    public FeatureChecker(int type) {
        super(type);
    }

    public abstract Feature[] getRequiredFeatures(ApiConnection<?> connection);

    public abstract boolean isSupported(ApiConnection<?> connection);
}
