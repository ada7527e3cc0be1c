// Stand-in for the ad SDK's SessionBinding.
package ads;

public final class SessionBinding {
    public SessionBinding(Object a) {
    }
}
