// Stand-in for the ad SDK's SessionScope.
package ads;

public final class SessionScope {
    public SessionScope(Object a) {
    }
}
