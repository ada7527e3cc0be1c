// Stand-in for the ad SDK's UsageSource.
package ads;

public final class UsageSource {
    public UsageSource(Object a) {
    }
}
