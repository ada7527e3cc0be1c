// Stand-in for the ad SDK's Context factory (obfuscated b90).
package ads;

import android.content.Context;

public final class ContextFactory implements ValueProvider {
    private final ClientModule module;

    public ContextFactory(ClientModule module) {
        this.module = module;
    }

    public Context context() {
        return module.context;
    }
}
