// Stand-in for the ad SDK's BackgroundTaskFactory (Dagger factory).
package ads;

public final class BackgroundTaskFactory implements ValueProvider {
    public BackgroundTaskFactory(Object a, int kind) {
    }
}
