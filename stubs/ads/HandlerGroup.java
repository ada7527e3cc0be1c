// Stand-in for the ad SDK's HandlerGroup.
package ads;

public final class HandlerGroup {
    public HandlerGroup(Object a) {
    }
}
