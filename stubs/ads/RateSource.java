// Stand-in for the ad SDK's RateSource.
package ads;

public final class RateSource {
    public RateSource(Object a) {
    }
}
