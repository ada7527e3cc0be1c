// Stand-in for the ad SDK's service-module factory; kind 1 (the only one wired) builds the clock.
package ads;

import timing.TimeSource;

public final class ServiceModuleFactory implements ValueProvider {
    public ServiceModuleFactory(ServiceModule module, int kind) {
    }

    @Override
    public Object get() {
        return new TimeSource();
    }
}
