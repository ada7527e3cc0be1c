// Stand-in for the ad SDK's SignalStore.
package ads;

public final class SignalStore {
}
