// Stand-in for the ad SDK's ExecutorSignalSource.
package ads;

public final class ExecutorSignalSource {
    public ExecutorSignalSource(Object a) {
    }
}
