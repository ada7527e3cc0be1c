// Stand-in for the ad SDK's client module: it holds the app's Context.
package ads;

import android.content.Context;

public final class ClientModule {
    public final Context context;

    public ClientModule(Context context) {
        this.context = context;
    }
}
