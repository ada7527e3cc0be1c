// Stand-in for the ad SDK's HandlerSetFactory.
package ads;

public final class HandlerSetFactory {
    public HandlerSetFactory(Object a) {
    }
}
