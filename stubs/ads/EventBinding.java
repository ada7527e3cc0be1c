// Stand-in for the ad SDK's EventBinding.
package ads;

public final class EventBinding {
    public EventBinding(Object a, Object b) {
    }
}
