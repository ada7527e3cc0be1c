// Stand-in for the ad SDK's TimerFactory (Dagger factory).
package ads;

public final class TimerFactory implements ValueProvider {
    public TimerFactory(Object a, int kind) {
    }
}
