// Stand-in for the ad SDK's TimeSource.
package timing;

public final class TimeSource {
}
