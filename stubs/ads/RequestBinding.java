// Stand-in for the ad SDK's RequestBinding.
package ads;

public final class RequestBinding {
    public RequestBinding(Object a) {
    }
}
