// Stand-in for the ad SDK's EventSource.
package ads;

public final class EventSource {
}
