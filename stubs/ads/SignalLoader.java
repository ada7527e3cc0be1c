// Stand-in for the ad SDK's SignalLoader.
package ads;

public final class SignalLoader {
}
