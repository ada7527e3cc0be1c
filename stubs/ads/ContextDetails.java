// Stand-in for the ad SDK's ContextDetails.
package ads;

public final class ContextDetails {
    public ContextDetails(Object a, Object b) {
    }
}
