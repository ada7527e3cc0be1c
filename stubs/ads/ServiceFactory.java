// Stand-in for the ad SDK's scheduled-executor factory.
package ads;

import java.util.concurrent.Executors;

public final class ServiceFactory implements ValueProvider {
    public static final ServiceFactory INSTANCE = new ServiceFactory();

    @Override
    public Object get() {
        return Executors.newSingleThreadScheduledExecutor();
    }
}
