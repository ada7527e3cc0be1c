// Stand-in for the ad SDK's TaskContextFactory.
package ads;

public final class TaskContextFactory {
    public TaskContextFactory(Object a, Object b) {
    }
}
