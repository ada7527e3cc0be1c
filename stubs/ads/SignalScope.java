// Stand-in for the ad SDK's SignalScope.
package ads;

public final class SignalScope {
    public SignalScope(Object a) {
    }
}
