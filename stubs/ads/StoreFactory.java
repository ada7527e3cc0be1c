// Stand-in for the ad SDK's StoreFactory.
package ads;

public final class StoreFactory {
    public StoreFactory(Object a) {
    }
}
