// Stand-in for the ad SDK's signal source interface.
package ads;

public interface SignalSource {
    PendingResult produceSignal();

    int signalType();
}
