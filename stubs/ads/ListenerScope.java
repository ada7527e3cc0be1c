// Stand-in for the ad SDK's ListenerScope.
package ads;

public final class ListenerScope {
    public ListenerScope(Object a, Object b) {
    }
}
