// Stand-in for the ad SDK's ContextSignalSource.
package ads;

public final class ContextSignalSource {
    public ContextSignalSource(Object a) {
    }
}
