// Stand-in for the ad SDK's SchedulingFactory.
package ads;

public final class SchedulingFactory {
    public SchedulingFactory(Object a, Object b) {
    }
}
