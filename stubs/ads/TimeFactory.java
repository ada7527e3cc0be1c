// Stand-in for the ad SDK's TimeFactory (Dagger factory).
package ads;

public final class TimeFactory implements ValueProvider {
    public TimeFactory(Object a, int kind) {
    }
}
