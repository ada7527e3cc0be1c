/*
 * Each produceSignal call submits a new SignalTask bound to this provider to the executor and
 * returns the pending result, and every instance reports signal type 27.
 */
package ads;

import android.content.Context;

import java.util.Set;

public final class ValueSignalProvider implements SignalSource {
    public final FutureExecutor executor;
    public final Set signals;

    public ValueSignalProvider(AdsExecutor executor, Context context, Set signals) {
        this.executor = executor;
        this.signals = signals;
    }

    @Override
    public final PendingResult produceSignal() {
        return executor.submit(new SignalTask(this, 2));
    }

    @Override
    public final int signalType() {
        return 27;
    }
}
