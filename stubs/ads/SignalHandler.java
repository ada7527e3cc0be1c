// Stand-in for the ad SDK's SignalHandler.
package ads;

public final class SignalHandler {
}
