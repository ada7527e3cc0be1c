// Stand-in for the ad SDK's RequestScope.
package ads;

public final class RequestScope {
    public RequestScope(Object a) {
    }
}
