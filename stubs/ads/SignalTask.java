// Stand-in for the ad SDK's merged signal task; kind 2 (ValueSignalProvider's) yields the provider's signals.
package ads;

import java.util.concurrent.Callable;

public final class SignalTask implements Callable<Object> {
    private final ValueSignalProvider source;

    public SignalTask(ValueSignalProvider source, int kind) {
        this.source = source;
    }

    @Override
    public Object call() {
        return source.signals;
    }
}
