// Stand-in for the ad SDK's TimedScheduler.
package ads;

public final class TimedScheduler {
    public TimedScheduler(Object a, Object b) {
    }
}
