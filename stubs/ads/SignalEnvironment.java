// Stand-in for the ad SDK's device-signal environment.
package ads;

import android.content.Context;

public final class SignalEnvironment {
    public final Context context;

    public SignalEnvironment(Context context) {
        this.context = context;
    }
}
