// Stand-in for the ad SDK's PoolFactory.
package ads;

public final class PoolFactory {
    public PoolFactory(Object a) {
    }
}
